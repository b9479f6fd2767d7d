package app.game;

import android.opengl.GLES20;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** GLES20 under Robolectric: keeps the last scissor box; the other calls do nothing. */
@Implements(GLES20.class)
public class ShadowGLES20 {
    static volatile int[] scissor;

    @Implementation
    protected static void glScissor(int x, int y, int width, int height) {
        scissor = new int[] {x, y, width, height};
    }
}
