package app.checkbox;

import scene.TouchEvent;
import scene.TouchListener;

/**
 * Handles touches for one check box; the touch-up acts only when the touch-down landed inside the
 * box.
 */
public final class CheckBoxTouchHandler extends TouchListener {
    public final CheckBoxModel checkBox;
    public boolean inBounds;

    public CheckBoxTouchHandler(CheckBoxModel checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onTouchDown(TouchEvent event, float x, float y, int pointer) {
        checkBounds(x,y);
        return true;
    }

    @Override
    public final void checkBounds(float x, float y) {
        // Both edges count as inside, measured from the box's origin: a 20 by 20 box accepts x and
        // y from 0 to 20.
        inBounds = x >=0 && x<=checkBox.width && y>=0 && y<= checkBox.height;
    }

    // A checked box in a radio group stays checked; a lone checked box is unchecked.
    @Override
    public final void onTouchUp(float x, float y) {
        if (inBounds) {
            CheckBoxModel cb = checkBox;
            kotlinx.coroutines.flow.o_2 f = checkBox.checkedFlow;
            if (cb.radioGroup != null) {
                if ((Boolean) f.getValue()) {
                    return;
                }
            } else if ((Boolean) f.getValue()){
                cb.uncheckedState.visible = true;
                cb.checkedState.visible = false;
                f.setValue(false);
                return;
            }
            // Reached only for an unchecked box, whether or not it is in a group.
            cb.setChecked();
        }
    }
}
