/*
 * Coroutine body that calls ComponentsKt2.bindVideoPlayer with captured flags, a context and a set
 * of MutableState holders. The call happens only when selected is true and pressed is false.
 * create copies every captured value into a fresh instance tied to a new continuation, and invoke
 * builds that copy and runs its body once. The body never suspends, so all its work happens in one
 * pass.
 */
package app.ui.components;

import android.content.Context;
import coroutines.CoroutineState;
import app.coroutines2.SuspendLambda;
import app.lazy.UnitValue;
import app.scope.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeSyncCoroutine extends SuspendLambda implements Function2 {
    public final boolean selected;
    public final boolean pressed;
    public final boolean minReached;
    public final String iconRes;
    public final Context context;
    public final boolean icon;
    public final boolean active;
    public final MutableState draggedState;
    public final MutableState hoveredState;
    public final MutableState focusedState;
    public final boolean dragged;
    public final MutableState activeState;
    public final MutableState iconState;
    public final MutableState pressedState;
    public final MutableState selectedState;
    public final Function1 label;


    public ThemeSyncCoroutine(boolean selected, boolean pressed, boolean minReached, String iconRes, Context context, boolean icon, boolean active, MutableState draggedState, MutableState hoveredState, MutableState focusedState, boolean dragged, MutableState activeState, MutableState iconState, MutableState pressedState, MutableState selectedState, Function1 label, Continuation continuation) {
        // The arity of 2 matches the Function2 shape: a scope plus a continuation.
        super(2, continuation);
        this.selected = selected;
        this.pressed = pressed;
        this.minReached = minReached;
        this.iconRes = iconRes;
        this.context = context;
        this.icon = icon;
        this.active = active;
        this.draggedState = draggedState;
        this.hoveredState = hoveredState;
        this.focusedState = focusedState;
        this.dragged = dragged;
        this.activeState = activeState;
        this.iconState = iconState;
        this.pressedState = pressedState;
        this.selectedState = selectedState;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState selectedState = this.selectedState;
        Function1 label = this.label;
        return new ThemeSyncCoroutine(this.selected, this.pressed, this.minReached, this.iconRes, this.context, this.icon, this.active, this.draggedState, this.hoveredState, this.focusedState, this.dragged, this.activeState, this.iconState, this.pressedState, selectedState, label, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        ThemeSyncCoroutine coroutine = (ThemeSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        boolean selected = this.selected;
        // Example: selected true with pressed false calls bindVideoPlayer, while selected true
        // with pressed true, or selected false, returns Unit with no effect.
        if (selected && !this.pressed) {
            // selected is passed as the fourteenth argument, after the three MutableState-free
            // flags minReached, icon and active.
            ComponentsKt2.bindVideoPlayer(this.context, this.iconRes, this.label, this.draggedState, this.hoveredState, this.focusedState, this.activeState, this.iconState, this.pressedState, this.selectedState, this.minReached, this.icon, this.active, selected, this.dragged);
        }
        return UnitValue.a;
    }
}
