/*
 * Coroutine body that decides whether the visibility flag in controller should change, based on
 * the enabled and hasFocus values captured at creation. When input is disabled and unfocused, it
 * hides through MainScreenKt.setVisible(controller, false). When enabled, it shows only if the
 * screen state allows auto-show and a pending show request can be claimed. The body never
 * suspends, so invoke runs it to completion at once.
 */
package app.presentation.callbacks;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineState;
import app.coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.lazy.UnitValue;

import app.screens.MainScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ClearStateSuspendLambda extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final boolean hasFocus;
    public final ScreenState state;
    public final MutableState controller;

    public ClearStateSuspendLambda(boolean z, boolean z2, ScreenState screenState, MutableState mutablestate, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.hasFocus = z2;
        this.state = screenState;
        this.controller = mutablestate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenState state = this.state;
        MutableState controller = this.controller;
        return new ClearStateSuspendLambda(enabled, hasFocus, state, controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns Unit whatever invokeSuspend returns.
        ClearStateSuspendLambda lambda = (ClearStateSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown here, before any visibility is changed.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        MutableState controller = this.controller;
        // When input is disabled but the field has focus, visibility is left unchanged.
        if (!enabled) {
            if (!hasFocus) {
                MainScreenKt.setVisible(controller, false);
            }
        } else {
            ScreenState state = this.state;
            // A pending show request is consumed only once
            if (state.autoShow && state.showRequest.pending.compareAndSet(true, false)) {
                MainScreenKt.setVisible(controller, true);
            }
        }
        return UnitValue.INSTANCE;
    }
}
