package app.drawable;

import animation.KeyframeAnimation;

public final class CheckBoxDrawableUpdater implements KeyframeAnimation.Listener {
    public final AnimatedLayer layer;

    public CheckBoxDrawableUpdater(AnimatedLayer layer) {
        this.layer = layer;
    }

    // The layer is visible only while the animation's value is exactly 1; a change redraws it.
    @Override
    public final void onValueChanged() {
        AnimatedLayer target = this.layer;
        boolean visible;
        // Any value below 1, such as 0.99 mid-animation, hides the layer.
        if (target.visibilityAnimation.floatValue() == 1.0F) {
            visible = true;
        } else {
            visible = false;
        }

        // The layer redraws only on a real change, not on every animation frame.
        if (visible != target.visible) {
            target.visible = visible;
            target.drawable.invalidateSelf();
        }
    }
}
