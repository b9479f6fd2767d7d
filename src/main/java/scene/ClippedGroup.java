package scene;

import android.opengl.GLES20;

import actors.SceneNode;
import actors.SceneStage;

import colors.ColorValue;

import geometry.Vec2;
import geometry.Vec3;

import rendering.ImageRegion;
import rendering.RenderBatch;
import rendering.SpriteRenderer;

import ui.LayoutGroup;

import util.AppServices;
import util.Checks;

import viewports.ViewTransform;

/**
 * Clips its children to its on-screen rectangle with the scissor test, and optionally through an
 * alpha mask.
 */
public final class ClippedGroup extends LayoutGroup {
    public final ImageRegion maskNode = null;
    public float scissorHeight;
    public float scissorWidth;
    public float scissorY;
    public float scissorX;
    public Vec2 screenCoordinates;
    public Vec2 screenSize;

    @Override
    public final void draw(RenderBatch batch, float parentAlpha) {
        // Without a stage there is no viewport, so nothing is drawn.
        if (stage != null) {
            // Sprites already queued are flushed first so the scissor set below does not clip
            // them.
            if (batch != null) {
                ((SpriteRenderer) batch).flush();
            }
            Vec2 position = new Vec2();
            SceneStage currentStage = stage;
            if (currentStage != null) {
                // Accumulate the position through all parents, then convert it to screen space.
                SceneNode node = this;
                do {
                    float nodeX = node.x;
                    float nodeY = node.y;
                    float nodeScaleX = node.scaleX;
                    float nodeScaleY = node.scaleY;
                    // A scaled node scales the offset gathered so far about the origin. Example:
                    // offset 10, scaleX 2, x 5 gives 25.
                    if (nodeScaleX == 1.0f && nodeScaleY == 1.0f) {
                        position.x += nodeX;
                        position.y = nodeY + position.y;
                    } else {
                        position.x = (position.x - 0.0f) * nodeScaleX + 0.0f + nodeX;
                        position.y = (a1.b_2.m(position.y, 0.0f, nodeScaleY, 0.0f) + nodeY);
                    }
                    node = node.parent;
                } while (node != null);
                currentStage.viewport.toScreenCoordinates(position);
                // Example: height 1080 and y 200 stores 880; scissorY below flips it back to 200.
                position.y = AppServices.graphics.height - position.y;
            }
            screenCoordinates = position;
            ViewTransform viewport = stage.viewport;
            Vec2 size = new Vec2(width, height);
            viewport.toScreenCoordinates(size);
            screenSize = size;
            Vec2 coordinates = screenCoordinates;
            if (coordinates != null) {
                scissorX = coordinates.x;
                scissorY = AppServices.graphics.height - coordinates.y;
                float projectedWidth = size.x;
                ViewTransform widthViewport = stage.viewport;
                Checks.checkValueNotNull("stage.viewport", widthViewport);
                // tempVector is the viewport's scratch vector and is overwritten by each
                // unproject.
                Vec3 widthOrigin = widthViewport.tempVector;
                widthOrigin.set(0.0f, 0.0f, 1.0f);
                widthViewport.camera.unproject(widthViewport.tempVector, widthViewport.screenX, widthViewport.screenY, widthViewport.screenWidth, widthViewport.screenHeight);
                // Projected width minus the x of screen point (0, 0) unprojected. Example: 300 and
                // -20 give 320.
                scissorWidth = projectedWidth - widthOrigin.x;
                Vec2 sizeValue = screenSize;
                if (sizeValue != null) {
                    float projectedHeight = sizeValue.y;
                    ViewTransform heightViewport = stage.viewport;
                    Checks.checkValueNotNull("stage.viewport", heightViewport);
                    Vec3 heightOrigin = heightViewport.tempVector;
                    heightOrigin.set(0.0f, 0.0f, 1.0f);
                    heightViewport.camera.unproject(heightViewport.tempVector, heightViewport.screenX, heightViewport.screenY, heightViewport.screenWidth, heightViewport.screenHeight);
                    scissorHeight = projectedHeight - heightOrigin.y;
                    // Clip children to the group's on-screen bounds.
                    AppServices.gl.getClass();
                    // 3089 is GL_SCISSOR_TEST.
                    GLES20.glEnable(3089);
                    AppServices.gl.getClass();
                    // The int casts truncate fractional pixels toward zero.
                    GLES20.glScissor((int) scissorX + 1, (int) scissorY + 1, (int) scissorWidth,
                            (int) scissorHeight);
                    // With a mask but no batch, the children are not drawn.
                    if (maskNode != null) {
                        if (batch != null) {
                            // Write the mask into the alpha channel only, then draw the children blended against it.
                            AppServices.gl.getClass();
                            GLES20.glColorMask(false, false, false, true);
                            SpriteRenderer renderer = (SpriteRenderer) batch;
                            // GL_ONE, GL_ZERO: the mask overwrites the destination alpha.
                            renderer.setBlendFunction(1, 0);
                            ColorValue color = renderer.color;
                            // Black at the group's alpha, since only alpha is written; clamp keeps
                            // the values in 0..1.
                            color.red = 0.0f;
                            color.green = 0.0f;
                            color.blue = 0.0f;
                            color.alpha = parentAlpha;
                            color.clamp();
                            renderer.packedColor = renderer.color.toFloatBits();
                            renderer.draw(maskNode, x, y, width, height);
                            // GL_ZERO, GL_SRC_ALPHA: the children's alpha multiplies the mask
                            // alpha.
                            renderer.setBlendFunction(0, 770);
                            super.draw(renderer, parentAlpha);
                            // Flush before the colour mask changes, or queued sprites would draw
                            // under the new mask.
                            renderer.flush();
                            AppServices.gl.getClass();
                            GLES20.glColorMask(true, true, true, true);
                            // GL_DST_ALPHA, GL_ONE_MINUS_DST_ALPHA: colour is weighted by the
                            // alpha built up in the mask pass.
                            renderer.setBlendFunction(772, 773);
                            super.draw(renderer, parentAlpha);
                            renderer.flush();
                            // Restores GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA blending for later
                            // drawing.
                            renderer.setBlendFunction(770, 771);
                        }
                    } else {
                        super.draw(batch, parentAlpha);
                    }
                    AppServices.gl.getClass();
                    // Turned off so drawing after this group is not clipped.
                    GLES20.glDisable(3089);
                } else {
                    Checks.throwUninitializedProperty("screenSize");
                    throw null;
                }
            } else {
                Checks.throwUninitializedProperty("screenCoordinates");
                throw null;
            }
        }
    }
}
