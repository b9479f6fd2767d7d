/*
 * Builds a toggleable widget from two stacked images, showing one at a time, and keeps the checked
 * state in a state flow that starts false. A touch handler attached in the constructor drives
 * toggling through setChecked. An optional shared Wrapper links boxes into a radio group whose
 * value holds the box checked last. The constructor also launches a coroutine on the container's
 * scope.
 */
package app.checkbox;

import com.badlogic.gdx.scenes.scene2d.Actor;

import com.badlogic.gdx.scenes.scene2d.EventListener;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import com.badlogic.gdx.utils.DelayedRemovalArray;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import layout.Container;

public final class CheckBoxModel extends Container {

    /**
     * Null for a standalone box; boxes sharing one Wrapper form a radio group, and its value
     * points at the checked box.
     */
    public Wrapper radioGroup;
    public Function1<? super Boolean, Unit> onCheckedChange;

    public final Image uncheckedState;
    public final Image checkedState;
    public final MutableStateFlow<Boolean> checkedFlow;

    // In a radio group, the box checked before is unchecked first.
    public final void setChecked() {
        final Wrapper group = radioGroup;
        if (group != null) {
            // If the previous box is this one, it is unchecked here and rechecked below, so it
            // ends checked.
            CheckBoxModel previous = (CheckBoxModel) group.value;
            if (previous != null) {
                previous.uncheckedState.setVisible(true);
                previous.checkedState.setVisible(false);
                previous.checkedFlow.setValue(false);
            }
            group.value = this;
        }
        uncheckedState.setVisible(false);
        checkedState.setVisible(true);
        checkedFlow.setValue(true);
    }

    public CheckBoxModel() {
        this(null);
    }

    /**
     * A null style leaves both images empty; the checked image starts hidden so only the unchecked
     * one shows.
     */
    public CheckBoxModel(final CheckBoxStyle style) {
        Image shape;
        if (style != null) {
            shape = new Image(style.defaultStyle);
        } else {
            shape = new Image();
        }
        uncheckedState = shape;
        if (style != null) {
            shape = new Image(style.checkedStyle);
        } else {
            shape = new Image();
        }
        shape.setVisible(false);
        checkedState = shape;
        onCheckedChange = new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(final Boolean checked) {
                return Unit.INSTANCE;
            }
        };
        checkedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        addChildren(CollectionsKt.listOf(new Actor[]{uncheckedState, checkedState}));
        final CheckBoxTouchHandler touchHandler = new CheckBoxTouchHandler(this);
        final DelayedRemovalArray<EventListener> listeners = getListeners();
        // Adds the handler only if no equal listener is already registered, since contains with
        // false compares by equals.
        if (!listeners.contains(touchHandler, false)) {
            listeners.add(touchHandler);
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckBoxCoroutine(this, null));
    }
}
