/*
 * Snackbar callbacks packed into one Function0, where $r8$classId picks the action on the shared
 * q6_2 holder. Cases 0 and 2 and the default call holder.a(). Cases 1 and 3 resume the holder's
 * continuation with ActionPerformed. Case 2 returns Boolean TRUE; the others return Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.billing4.b7_2;
import app.billing4.q6_2;

public final class SnackbarActionHandler implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final q6_2 holder;

    public /* synthetic */ SnackbarActionHandler(q6_2 snackbarHolder, int i) {
        this.$r8$classId = i;
        this.holder = snackbarHolder;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        Boolean bool = Boolean.TRUE;
        int i = this.$r8$classId;
        q6_2 snackbarHolder = this.holder;
        switch (i) {
            case 0:
                snackbarHolder.a();
                return unitValue;
            case 1:
                py.k_2 continuation = snackbarHolder.b;
                // resumeWith is reached only when v() returns true; otherwise the call does
                // nothing.
                if (continuation.v()) {
                    continuation.resumeWith(b7_2.ActionPerformed);
                }
                return unitValue;
            case 2:
                snackbarHolder.a();
                return bool;
            case 3:
                py.k_2 continuation2 = snackbarHolder.b;
                if (continuation2.v()) {
                    continuation2.resumeWith(b7_2.ActionPerformed);
                }
                return unitValue;
            default:
                snackbarHolder.a();
                return unitValue;
        }
    }
}
