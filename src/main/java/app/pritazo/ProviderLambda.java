/*
 * A zero-argument factory whose invoke returns a different value for each $classId. The values
 * are: a mutable Boolean state that starts false and uses structural equality; a new ToggleState;
 * f8.c0_2.a; new app.compose objects; a fixed string; or the result of a static call into
 * bo.app.a1_2, a4_2 or a6_2 for ids 6 to 28. Ids above 28 and negative ids fall through to
 * a6_2.e().
 */
package app.pritazo;

import app.designsystem.state.ToggleState;

import app.core.a4_2;
import app.core.a6_2;

import app.compose.a1_2;
import app.compose.l1_2;

import n9.c0_2;

public final class ProviderLambda implements kotlin.jvm.functions.Function0 {

    public final int $classId;

    public ProviderLambda(int classId) {
        $classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                // Each invoke with id 0 creates a new state object, so a caller that needs one
                // shared state must keep the instance returned.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // ContentLambda remembers an instance with id 1 and passes it to k_2.e to obtain
                // its ToggleState.
                return new ToggleState();
            case 2:
                {
                    c0_2 foundationLocal = androidx.compose.foundation.c_2.a;
                    return f8.c0_2.a;
                }
            case 3:
                return new a1_2();
            case 4:
                return new l1_2(0);
            case 5:
                return "refreshing credentials cache";
            case 6:
                return bo.app.a1_2.b();
            case 7:
                return a4_2.a();
            case 8:
                return a6_2.M();
            case 9:
                return a6_2.N();
            case 10:
                return a6_2.b();
            case 11:
                return a6_2.f();
            case 12:
                return a6_2.g();
            case 13:
                return a6_2.h();
            case 14:
                return a6_2.i();
            case 15:
                return a6_2.j();
            case 16:
                return a6_2.k();
            case 17:
                return a6_2.l();
            case 18:
                return a6_2.S();
            case 19:
                return a6_2.T();
            case 20:
                return a6_2.P();
            case 21:
                return a6_2.Q();
            case 22:
                return a6_2.b0();
            case 23:
                return a6_2.m();
            case 24:
                return a6_2.Y();
            case 25:
                return a6_2.Z();
            case 26:
                return a6_2.J();
            case 27:
                return a6_2.K();
            case 28:
                return a6_2.a();
            default:
                return a6_2.e();
        }
    }
}
