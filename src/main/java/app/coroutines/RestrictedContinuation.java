/*
 * A ContinuationImpl whose context is always i_2.a; construction fails with
 * IllegalArgumentException for a completion whose context is anything else.
 */
package app.coroutines;

import Yb.h_2;
import Yb.i_2;
import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuation extends ContinuationImpl {
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion is accepted, as only a non-null one is checked.
        if (completion != null && completion.getContext() != i_2.a) {
            String str = "Coroutines with restricted suspension must have EmptyCoroutineContext";
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public final h_2 getContext() {
        return i_2.a;
    }
}
