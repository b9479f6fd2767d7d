/*
 * Turns touches on a CheckBoxModel into toggles. Each down or move records whether the point lies
 * inside the box, and the release acts only if the last recorded point was inside.
 */
package app.checkbox;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import kotlinx.coroutines.flow.MutableStateFlow;
import scene.TouchListener;

public final class CheckBoxTouchHandler extends TouchListener {
    public final CheckBoxModel checkBox;
    public boolean inBounds;

    public CheckBoxTouchHandler(CheckBoxModel checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onDown(InputEvent event, float x, float y, int pointer) {
        onMove(x,y);
        return true;
    }

    @Override
    public final void onMove(float x, float y) {
        // Bounds are inclusive: for a 40-wide box, x = 40 counts as inside and 40.5 does not.
        inBounds = x >=0 && x<=checkBox.getWidth() && y>=0 && y<= checkBox.getHeight();
    }

    // A checked box in a radio group stays checked; a lone checked box is unchecked.
    @Override
    public final void onUp(float x, float y) {
        // The release position itself is not tested; inBounds reflects the last down or move.
        if (inBounds) {
            CheckBoxModel cb = checkBox;
            MutableStateFlow<Boolean> checkedFlow = checkBox.checkedFlow;
            if (cb.radioGroup != null) {
                if (checkedFlow.getValue()) {
                    return;
                }
            } else if (checkedFlow.getValue()){
                cb.uncheckedState.setVisible(true);
                cb.checkedState.setVisible(false);
                checkedFlow.setValue(false);
                return;
            }
            cb.setChecked();
        }
    }
}
