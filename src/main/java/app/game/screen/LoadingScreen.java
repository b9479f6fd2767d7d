/*
 * Splash screen that queues every texture atlas and font with the shared asset manager in show,
 * then drives loading from render a slice at a time. When loading completes, render hands a
 * LoadAssetsTask to loadedGate; that task binds the assets and opens the menu.
 */
package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import android.annotation.SuppressLint;
import app.game.SlotGame;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import core.Atlases;
import core.Fonts;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.startup.HideLoaderJob;
import app.startup.LottieLoader;
import ui.BaseScreen;

@SuppressLint("CustomSplashScreen")
public final class LoadingScreen extends BaseScreen {
    /**
     * Once loading is done, render passes it a new LoadAssetsTask on every frame, because update
     * keeps returning true after that point.
     */
    public final kotlinx.coroutines.scheduling.RunOnceGate loadedGate = new kotlinx.coroutines.scheduling.RunOnceGate();

    @Override
    public final void render(float delta) {
        super.render(delta);
        AssetManager assets = SlotGame.instance.assetManager;
        // Let the asset manager work for about 17 ms per frame.
        long deadline = System.currentTimeMillis() + 17;
        boolean finished;
        while (true) {
            // Each update call loads one step and returns true only when nothing is left in the
            // queue. The loop ends at completion or after the 17 ms deadline, and it can overrun
            // by one step.
            finished = assets.update();
            if (finished || System.currentTimeMillis() > deadline) {
                break;
            }
            Thread.yield();
        }
        if (finished) {
            this.loadedGate.runOnce(new LoadAssetsTask(this));
        }
    }

    @Override
    public final void show() {
        LottieLoader loader = MainActivity.Companion.getConfig();
        HideLoaderJob job = new HideLoaderJob(loader, null);
        // The job that hides the loader is launched on the config's scope before any asset is
        // queued.
        BuildersKt.launch(loader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        super.show();
        // Atlases.all is rebuilt from every Kind constant, so each kind's path is queued below and
        // bound later by LoadAssetsTask.
        Atlases.all = ArraysKt.toList(Atlases.Kind.values());
        AssetManager assets = SlotGame.instance.assetManager;
        Iterator<Atlases.Entry> it = Atlases.all.iterator();
        while (it.hasNext()) {
            String path = it.next().getData().path;
            synchronized (assets) {
                assets.load(path, TextureAtlas.class, null);
            }
        }
        List<Fonts.Font> tail = CollectionsKt.emptyList();
        // The main default font is followed by an empty tail, so only one font is queued.
        Fonts.all = CollectionsKt.toList(CollectionsKt.plus(CollectionsKt.listOf(Fonts.Defaults.main), tail));
        AssetManager fontAssets = SlotGame.instance.assetManager;
        // Both loaders are registered before any load call, so .ttf paths for BitmapFont are
        // generated through FreeType using each font's params.
        fontAssets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(new InternalFileHandleResolver()));
        fontAssets.setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(new InternalFileHandleResolver()));
        for (Fonts.Font font : Fonts.all) {
            fontAssets.load(font.name + ".ttf", BitmapFont.class, font.params);
        }
    }

    public LoadingScreen() {
        super(0);
    }
}
