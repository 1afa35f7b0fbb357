/*
 * Zero-argument action that launches a WarmUpCoroutine on the captured CoroutineScope through
 * oy.f0_2.z, with caseIndex choosing the coroutine's variant. The first constructor fixes case 3,
 * which first asks the z7_2 state through b() and calls a() directly when the answer is true.
 */
package app.ui.components;

import kotlin.Unit;
import oy.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.ui.panel.z7_2;

public final class ChipDismissLambda implements Function0 {
    public final int caseIndex;
    public final CoroutineScope scope;
    public final z7_2 state;

    public ChipDismissLambda(z7_2 state,
            CoroutineScope scope) {
        this.caseIndex = 3;
        this.state = state;
        this.scope = scope;
    }

    public ChipDismissLambda(CoroutineScope scope,
            z7_2 state,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                WarmUpCoroutine coroutine = new WarmUpCoroutine(this.state, null, 0);
                oy.f0_2.z(this.scope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                WarmUpCoroutine coroutine = new WarmUpCoroutine(this.state, null, 1);
                oy.f0_2.z(this.scope, null, null, coroutine, 3);
                // Only this case returns Boolean.TRUE; every other case returns Unit.
                return Boolean.TRUE;
            }
            case 2: {
                WarmUpCoroutine coroutine = new WarmUpCoroutine(this.state, null, 4);
                oy.f0_2.z(this.scope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                z7_2 state = this.state;
                // A coroutine is launched only when b() is false; otherwise a() runs synchronously
                // and nothing is started on the scope.
                if (state.b()) {
                    state.a();
                } else {
                    WarmUpCoroutine coroutine = new WarmUpCoroutine(state, null, 6);
                    oy.f0_2.z(this.scope, null, null, coroutine, 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
