package app.game.screen;

import air.com.littlebigsnake.littlebigsnak.MainActivity;
import android.annotation.SuppressLint;
import core.Atlases;
import core.Fonts;
import java.util.Iterator;
import java.util.List;
import app.startup.HideLoaderJob;
import app.startup.LottieLoader;
import t3.n_2;
import ui.BaseScreen;

@SuppressLint("CustomSplashScreen")
public final class LoadingScreen extends BaseScreen {
    public final kotlinx.coroutines.scheduling.i_2 dispatcher = new kotlinx.coroutines.scheduling.i_2();

    @Override
    public final void render(float delta) {
        super.render(delta);
        l3.c_2 assets = c.b_2.C().g();
        // Let the asset manager work for about 17 ms per frame.
        long deadline = System.currentTimeMillis() + 17;
        boolean finished;
        while (true) {
            finished = assets.C();
            // The clock is checked only between steps, so one long step can overrun the 17 ms
            // budget.
            if (finished || System.currentTimeMillis() > deadline) {
                break;
            }
            Thread.yield();
        }
        if (finished) {
            this.dispatcher.f(new LoadAssetsTask(this));
        }
    }

    @Override
    public final void show() {
        // The splash loader is hidden through its own scope before any asset is queued.
        LottieLoader loader = MainActivity.Splash.getLoader();
        HideLoaderJob job = new HideLoaderJob(loader, null);
        i9.i_2.r(loader.scope, null, job, 3);
        super.show();
        List<Atlases.Entry> entries = Atlases.all;
        // Atlases.all is rebuilt from every Kind before queueing, so LoadAssetsTask walks exactly
        // the entries queued here.
        Atlases.all = y8.f_2.N(Atlases.Kind.values());
        l3.c_2 assets = c.b_2.C().g();
        Iterator<Atlases.Entry> it = Atlases.all.iterator();
        while (it.hasNext()) {
            String path = it.next().getData().path;
            // Each enqueue on the shared asset manager is made while holding its monitor.
            synchronized (assets) {
                assets.x(path, n_2.class, null);
            }
        }
        a0.c_2 store = Fonts.store;
        Fonts.Font mainFont = Fonts.Defaults.main;
        y8.n_2 tail = y8.n_2.h;
        Fonts.all = y8.l.T(y8.l.N(i9.i_2.s(Fonts.Defaults.main), tail));
        l3.c_2 fontAssets = c.b_2.C().g();
        // These registrations come before the fonts are queued under their ".ttf" names.
        fontAssets.A(com.badlogic.gdx.graphics.g2d.freetype.a_2.class, new u3.a_2());
        fontAssets.z(t3.b_2.class, ".ttf", new com.badlogic.gdx.graphics.g2d.freetype.b_2());
        for (Fonts.Font font : Fonts.all) {
            fontAssets.x(a5.c_2.h(new StringBuilder(), font.name, ".ttf"), t3.b_2.class, font.params);
        }
    }

    public LoadingScreen() {
        super(0);
    }
}
