/*
 * Pairs a drawable with the keyframe animation that drives its visibility, and registers a
 * CheckBoxDrawableUpdater on that animation as the layer is built.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import animation.KeyframeAnimation;

/** A drawable's layer shown while its visibility animation is at 1. */
public final class AnimatedLayer {
    public final KeyframeAnimation visibilityAnimation;
    public final Drawable drawable;
    public boolean visible;

    public AnimatedLayer(KeyframeAnimation visibilityAnimation, Drawable drawable) {
        this.visibilityAnimation = visibilityAnimation;
        this.drawable = drawable;
        CheckBoxDrawableUpdater updater = new CheckBoxDrawableUpdater(this);
        visibilityAnimation.addListener(updater);
        // Runs the updater once here, not only on the animation's later changes.
        updater.onValueChanged();
    }
}
