/*
 * Once the asset manager has finished loading, binds each loaded texture atlas to its Atlases
 * entry and each loaded font to its Fonts entry, then opens the menu screen. The lookups use the
 * same path and name-plus-.ttf keys that LoadingScreen.show queued, so the two must stay in step.
 */
package app.game.screen;

import app.game.SlotGame;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import core.Atlases;
import core.Fonts;
import core.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadAssetsTask extends Lambda implements Function0 {
    public final LoadingScreen screen;

    public LoadAssetsTask(LoadingScreen loadingScreen) {
        super(0);
        this.screen = loadingScreen;
    }

    @Override
    public final Object invoke() {
        AssetManager assets = SlotGame.instance.assetManager;
        for (Atlases.Entry entry : Atlases.all) {
            Atlases.Data data = entry.getData();
            Object atlas = assets.get(entry.getData().path, TextureAtlas.class);
            // A null result throws here, so the menu is never opened with an atlas left unset.
            Intrinsics.checkNotNullExpressionValue(atlas, "assetManager[it.data.pat\u2026TextureAtlas::class.java]");
            data.atlas = (TextureAtlas) atlas;
        }
        AssetManager fontAssets = SlotGame.instance.assetManager;
        for (Fonts.Font font : Fonts.all) {
            Object loaded = fontAssets.get(font.name + ".ttf", BitmapFont.class);
            // Fonts are found by the same key they were queued under, the font name with .ttf
            // appended.
            Intrinsics.checkNotNullExpressionValue(loaded, "assetManager[it.name + \"\u2026, BitmapFont::class.java]");
            font.bitmapFont = (BitmapFont) loaded;
        }
        Navigator.open(new MenuScreen(), null, 6);
        return Unit.INSTANCE;
    }
}
