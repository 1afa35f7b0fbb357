/*
 * Suspend lambda of four arguments that decides a boolean from a set of BlueprintExecutionStatus2
 * entries, an index and a limit. invoke copies the three arguments into a fresh instance of the
 * same mode and runs invokeSuspend on it at once, so the answer is returned without suspending.
 * Mode 0 asks whether any status has an active state, and every other mode asks whether all of
 * them do. Once index reaches limit, both modes answer true without looking at the set.
 */
package app.blueprint4;

import kotlin.ResultKt;
import filter.BlueprintExecutionStatus2;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class CountMatchLambda extends SuspendLambda implements Function4 {
    /**
     * Selects the test: 0 means any-active, and every other value means all-active.
     */
    public final int mode;
    /**
     * index, limit and set are copied from the invoke arguments so that invokeSuspend can read
     * them from the instance.
     */
    public int index;
    public int limit;
    public Set set;

    public CountMatchLambda(int arity, Continuation cont, int mode) {
        super(arity, cont);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object cont) {
        int mode = this.mode;
        Set set = (Set) arg1;
        int index = ((Number) arg2).intValue();
        int limit = ((Number) arg3).intValue();
        Continuation completion = (Continuation) cont;
        if (mode == 0) {
            // A new instance for each call leaves the receiver's own fields unchanged, and the
            // mode is carried over to it.
            CountMatchLambda lambda = new CountMatchLambda(4, completion, 0);
            lambda.set = set;
            lambda.index = index;
            lambda.limit = limit;
            return lambda.invokeSuspend(Unit.INSTANCE);
        } else {
            CountMatchLambda lambda = new CountMatchLambda(4, completion, 1);
            lambda.set = set;
            lambda.index = index;
            lambda.limit = limit;
            return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        if (mode == 0) {
            Set set = this.set;
            int index = this.index;
            int limit = this.limit;
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when result is a failed Result; invoke always passes Unit.INSTANCE, which
            // goes through.
            ResultKt.throwOnFailure(result);
            // below the limit: true when any status is active
            if (index < limit) {
                boolean anyMatch = false;
                // A Set is always a Collection, so this test only skips the loop for an empty set,
                // which leaves anyMatch false. Example: index 1, limit 3 and statuses {active,
                // inactive} give true.
                if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
                    Iterator it = set.iterator();
                    do {
                        if (!it.hasNext()) break;
                        BlueprintExecutionStatus2 status = (BlueprintExecutionStatus2) it.next();
                        if (status.state.isActive()) {
                            anyMatch = true;
                            break;
                        }
                    } while (it.hasNext());
                }
                // The boolean is boxed to a Boolean because invokeSuspend returns Object.
                return anyMatch;
            }
            // Example: index 3 and limit 3 give true, even for an empty set.
            return true;
        } else {
            Set set = this.set;
            int index = this.index;
            int limit = this.limit;
            CoroutineSingletons state2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // below the limit: true when every status is active
            if (index < limit) {
                boolean allMatch = true;
                // An empty set skips the loop and leaves allMatch true, so index 0, limit 2 and an
                // empty set give true, while {active, inactive} gives false.
                if (!(set instanceof Collection) || !((Collection) set).isEmpty()) {
                    Iterator it = set.iterator();
                    do {
                        if (!it.hasNext()) break;
                        BlueprintExecutionStatus2 status = (BlueprintExecutionStatus2) it.next();
                        if (!status.state.isActive()) {
                            allMatch = false;
                            break;
                        }
                    } while (it.hasNext());
                }
                return allMatch;
            }
            // The same bypass as in mode 0 applies once index reaches limit.
            return true;
        }
    }
}
