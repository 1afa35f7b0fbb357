/*
 * Packs a UserDetails value and a boolean into a Pair through a suspend lambda taking three
 * arguments, the last being the continuation. invoke builds a fresh instance, stores the two
 * values in its fields, and at once runs invokeSuspend, which returns the Pair without suspending.
 */
package app.background.tasks;

import kotlin.Pair;
import app.lazy.UnitValue;
import app.payment.UserDetails;
import kotlin.ResultKt;
import coroutines.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class SuspendFlagLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the fresh copy just before invokeSuspend reads them.
     */
    public UserDetails state;
    public boolean isYearlyChecked;
    public final int caseId;

    /**
     * invoke always passes arity 3, matching Function3.
     */
    public SuspendFlagLambda(int arity, Continuation continuation, int caseId) {
        super(arity, continuation);
        this.caseId = caseId;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        UserDetails userDetails = state;
        boolean status = isYearlyChecked;
        // Rethrows if the resume value is a failed Result, so the Pair is built only on success.
        ResultKt.throwOnFailure($result);
        return new Pair(userDetails, status);
    }

    @Override
    public final Object invoke(Object userDetailsArg, Object statusArg, Object continuationArg) {
        UserDetails userDetails = (UserDetails) userDetailsArg;
        boolean status = (Boolean) statusArg;
        Continuation continuation = (Continuation) continuationArg;
        SuspendFlagLambda lambda;
        // The copy keeps caseId for 0 to 2; any other id becomes 3.
        switch (caseId) {
            case 0: {
                lambda = new SuspendFlagLambda(3, continuation, 0);
                break;
            }
            case 1: {
                lambda = new SuspendFlagLambda(3, continuation, 1);
                break;
            }
            case 2: {
                lambda = new SuspendFlagLambda(3, continuation, 2);
                break;
            }
            default: {
                lambda = new SuspendFlagLambda(3, continuation, 3);
                break;
            }
        }

        lambda.state = userDetails;
        lambda.isYearlyChecked = status;
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }
}
