package app.game.screen;

import core.Atlases;
import core.Fonts;
import core.Navigator;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import t3.n_2;

/**
 * Runs once loading has finished: stores each loaded atlas and font in its entry, then opens the
 * menu.
 */
public final class LoadAssetsTask extends Lambda implements Function0 {
    public final LoadingScreen screen;

    public LoadAssetsTask(LoadingScreen loadingScreen) {
        super(0);
        this.screen = loadingScreen;
    }

    @Override
    public final Object invoke() {
        List<Atlases.Entry> entries = Atlases.all;
        l3.c_2 assets = c.b_2.C().g();
        for (Atlases.Entry entry : Atlases.all) {
            Atlases.Data data = entry.getData();
            // The keys must match those queued in LoadingScreen.show: the atlas path here, and the
            // font name plus ".ttf" below.
            Object atlas = assets.f(n_2.class, entry.getData().path);
            i9.j_2.c("assetManager[it.data.pat\u2026TextureAtlas::class.java]", atlas);
            data.atlas = (n_2) atlas;
        }
        a0.c_2 store = Fonts.store;
        l3.c_2 fontAssets = c.b_2.C().g();
        for (Fonts.Font font : Fonts.all) {
            String name = font.name;
            Object loaded = fontAssets.f(t3.b_2.class, name + ".ttf");
            i9.j_2.c("assetManager[it.name + \"\u2026, BitmapFont::class.java]", loaded);
            font.bitmapFont = (t3.b_2) loaded;
        }
        ArrayList history = Navigator.history;
        // The menu opens only after every atlas and font has been assigned.
        Navigator.open(new MenuScreen(), null, 6);
        return Unit.INSTANCE;
    }
}
