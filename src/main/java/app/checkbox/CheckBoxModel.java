package app.checkbox;

import core.Unit;

import functions.Function1;

import kotlinx.coroutines.flow.o_2;

import runtime.Helpers;

import scene.Node;

import shapes.StyledShape;

import state.StateFlows;

import util.ListenerList;

import widget.Widget;

/**
 * Check box widget with one shape per state. Shape visibility and checkedFlow are changed together
 * so they stay in step.
 */
public final class CheckBoxModel extends Widget {

    public Wrapper radioGroup;
    public Function1<? super Boolean, Unit> onCheckedChange;

    public final StyledShape uncheckedState;
    public final StyledShape checkedState;
    public final o_2 checkedFlow;

    // In a radio group, the box checked before is unchecked first.
    public final void setChecked() {
        final Wrapper obj = radioGroup;
        if (obj != null) {
            // The group's wrapper holds the box checked last, or null while none is.
            CheckBoxModel cb = (CheckBoxModel) obj.value;
            if (cb != null) {
                cb.uncheckedState.visible = true;
                cb.checkedState.visible = false;
                cb.checkedFlow.setValue(false);
            }
            // The group now records this box as its checked one.
            obj.value = this;
        }
        uncheckedState.visible = false;
        checkedState.visible = true;
        checkedFlow.setValue(true);
    }

    public CheckBoxModel() {
        this(null);
    }

    public CheckBoxModel(final CheckBoxStyle style) {
        StyledShape shape;
        if (style != null) {
            shape = new StyledShape(style.defaultStyle);
        } else {
            shape = new StyledShape();
        }
        uncheckedState = shape;
        if (style != null) {
            shape = new StyledShape(style.checkedStyle);
        } else {
            shape = new StyledShape();
        }
        // Starts unchecked: only the unchecked shape shows, matching the false initial value of
        // checkedFlow.
        shape.visible = false;
        checkedState = shape;
        // The default listener ignores the change.
        onCheckedChange = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(final Boolean checked) {
                return Unit.INSTANCE;
            }
        };
        checkedFlow = StateFlows.create(Boolean.FALSE);
        addChildren(Helpers.listOf(new Node[]{uncheckedState, checkedState}));
        final CheckBoxTouchHandler item = new CheckBoxTouchHandler(this);
        final ListenerList c = this.listeners;
        if (!c.contains(item)) {
            c.add(item);
        }
        Helpers.launch(scope, null, new CheckBoxCoroutine(this, null), 3);
    }
}
