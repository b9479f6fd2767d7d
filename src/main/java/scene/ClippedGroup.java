/*
 * Draws a container's children clipped to its on-screen rectangle, with an optional alpha mask.
 * draw flushes pending batch work and sums the group's position through each parent, scaling where
 * a node is scaled. It projects that position and the group's size through the stage viewport,
 * stores the results in the screen and scissor fields, and enables the GL scissor test around the
 * children. With a mask region, the mask is written into the alpha channel first and the children
 * are drawn twice with blend functions that read that alpha. Without one, they are drawn once.
 * Nothing is drawn when the group has no stage.
 */
package scene;

import android.opengl.GLES20;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import com.badlogic.gdx.graphics.Color;

import com.badlogic.gdx.math.Vector2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;

import layout.Container;

import com.badlogic.gdx.Gdx;
import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.utils.viewport.Viewport;

public final class ClippedGroup extends Container {
    /**
     * This field is final and null, so draw takes the unmasked path through super.draw.
     */
    public final TextureRegion maskNode = null;
    /**
     * The scissor rectangle in window pixels, recomputed on each draw from the projected position
     * and size.
     */
    public float scissorHeight;
    public float scissorWidth;
    public float scissorY;
    public float scissorX;
    /**
     * The group position after projection, with y flipped to a top-down origin; it is set on every
     * draw.
     */
    public Vector2 screenCoordinates;
    /**
     * The group's width and height after viewport projection, projected as if they were a point.
     */
    public Vector2 screenSize;

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (getStage() != null) {
            if (batch != null) {
                // Flushing first renders sprites batched before the scissor state changes, so they
                // are not clipped.
                batch.flush();
            }
            Vector2 position = new Vector2();
            Stage currentStage = getStage();
            if (currentStage != null) {
                // Accumulate the position through all parents, then convert it to screen space.
                Actor node = this;
                // Starts with this node and then walks each ancestor. An unscaled node adds its x
                // and y. A scaled node multiplies the running position by its scale and then adds
                // its x and y. Example: this group at (10,5) unscaled inside a parent at (100,50)
                // with scale 2 gives (10,5), then (10*2+100, 5*2+50) = (120,60).
                do {
                    float nodeX = node.getX();
                    float nodeY = node.getY();
                    float nodeScaleX = node.getScaleX();
                    float nodeScaleY = node.getScaleY();
                    if (nodeScaleX == 1.0f && nodeScaleY == 1.0f) {
                        position.x += nodeX;
                        position.y = nodeY + position.y;
                    } else {
                        position.x = (position.x - 0.0f) * nodeScaleX + 0.0f + nodeX;
                        position.y = (position.y - 0.0f) * nodeScaleY + 0.0f + nodeY;
                    }
                    node = node.getParent();
                } while (node != null);
                // project maps world coordinates to window coordinates with y up, and the next
                // line turns that into a top-down y.
                currentStage.getViewport().project(position);
                position.y = Gdx.graphics.getHeight() - position.y;
            }
            screenCoordinates = position;
            Viewport viewport = getStage().getViewport();
            // The size is projected as a point, so it carries the viewport's screen offset. The
            // projected world origin is subtracted below to leave only width and height.
            Vector2 size = new Vector2(getWidth(), getHeight());
            viewport.project(size);
            screenSize = size;
            Vector2 coordinates = screenCoordinates;
            if (coordinates != null) {
                scissorX = coordinates.x;
                // Flips the stored top-down y back to the bottom-up y that glScissor expects.
                scissorY = Gdx.graphics.getHeight() - coordinates.y;
                float projectedWidth = size.x;
                Viewport widthViewport = getStage().getViewport();
                Intrinsics.checkNotNullExpressionValue(widthViewport, "stage.viewport");
                Vector2 widthOrigin = widthViewport.project(new Vector2(0.0f, 0.0f));
                // Projected width minus the x of the projected world origin. Example: 300 and 20
                // give 280.
                scissorWidth = projectedWidth - widthOrigin.x;
                Vector2 sizeValue = screenSize;
                if (sizeValue != null) {
                    float projectedHeight = sizeValue.y;
                    Viewport heightViewport = getStage().getViewport();
                    Intrinsics.checkNotNullExpressionValue(heightViewport, "stage.viewport");
                    Vector2 heightOrigin = heightViewport.project(new Vector2(0.0f, 0.0f));
                    // Same origin subtraction as for width: a projected 250 with an origin y of 10
                    // gives 240.
                    scissorHeight = projectedHeight - heightOrigin.y;
                    // Clip children to the group's on-screen bounds.
                    Gdx.gl.getClass();
                    GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
                    Gdx.gl.getClass();
                    // The corner is truncated to int and shifted one pixel right and up; width and
                    // height are only truncated.
                    GLES20.glScissor((int) scissorX + 1, (int) scissorY + 1, (int) scissorWidth,
                            (int) scissorHeight);
                    if (maskNode != null) {
                        if (batch != null) {
                            // Write the mask into the alpha channel only, then draw the children blended against it.
                            Gdx.gl.getClass();
                            GLES20.glColorMask(false, false, false, true);
                            Batch renderer = batch;
                            // ONE/ZERO with black color and alpha parentAlpha stores the mask's
                            // alpha, scaled by parentAlpha, as the framebuffer alpha.
                            renderer.setBlendFunction(GLES20.GL_ONE, GLES20.GL_ZERO);
                            Color color = renderer.getColor();
                            color.r = 0.0f;
                            color.g = 0.0f;
                            color.b = 0.0f;
                            color.a = parentAlpha;
                            color.clamp();
                            renderer.setPackedColor(color.toFloatBits());
                            renderer.draw(maskNode, getX(), getY(), getWidth(), getHeight());
                            // With only alpha writable, ZERO/SRC_ALPHA multiplies the stored mask
                            // alpha by the children's alpha in this first pass.
                            renderer.setBlendFunction(GLES20.GL_ZERO, GLES20.GL_SRC_ALPHA);
                            super.draw(renderer, parentAlpha);
                            // Flushing before the color mask changes makes the batched vertices
                            // render under the alpha-only mask.
                            renderer.flush();
                            Gdx.gl.getClass();
                            GLES20.glColorMask(true, true, true, true);
                            // In the second pass all channels are writable, and
                            // DST_ALPHA/ONE_MINUS_DST_ALPHA blends the children by the alpha left
                            // from the first pass.
                            renderer.setBlendFunction(GLES20.GL_DST_ALPHA, GLES20.GL_ONE_MINUS_DST_ALPHA);
                            super.draw(renderer, parentAlpha);
                            renderer.flush();
                            // Restores the standard alpha blend for whatever the batch draws next.
                            renderer.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                        }
                    } else {
                        // Without a mask, the children are drawn once and clipped only by the
                        // scissor.
                        super.draw(batch, parentAlpha);
                    }
                    Gdx.gl.getClass();
                    // Scissoring is turned off again so drawing after this group is not clipped.
                    GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("screenSize");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screenCoordinates");
                throw null;
            }
        }
    }
}
