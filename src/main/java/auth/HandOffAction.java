/*
 * Hands a wrapped action, uninvoked, to s1_2.a and returns that call's result (formerly kind 27 of
 * DelegatingAction, moved out unchanged).
 */
package auth;

import bo.app.s1_2;
import kotlin.jvm.functions.Function0;

/**
 * Formerly kind 27 of {@link DelegatingAction}: whether and when the action runs is up to s1_2.a.
 */
public final class HandOffAction implements Function0 {
    public final Function0 action;

    public HandOffAction(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
                // The action is passed uninvoked, so whether and when it runs depends on s1_2.a,
                // and that call's return value replaces Unit as the result.
                return s1_2.a(this.action);
    }
}
