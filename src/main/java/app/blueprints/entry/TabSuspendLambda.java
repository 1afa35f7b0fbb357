/*
 * A suspend function that takes user details, a boolean and a continuation, and pairs the first
 * two. Each invoke copies its arguments into a fresh instance with the same mode and arity 3, then
 * runs that instance's body at once. The receiving instance therefore keeps no state between
 * calls. All four mode branches build the same Pair, so the mode decides which instance is created
 * but not what it returns.
 */
package app.blueprints.entry;

import app.model2.UserDetails;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jw.Function3;
import kotlin.coroutines.Continuation;
import uv.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TabSuspendLambda extends SuspendLambda implements Function3 {
    /**
     * Set only on the fresh instance built by invoke, just before invokeSuspend reads it. The
     * instance invoke is called on keeps its own values.
     */
    public UserDetails userDetails;
    public boolean flag;
    /**
     * Copied to every fresh instance. All branches pair the same two fields, so no mode changes
     * the result.
     */
    public final int mode;

    /**
     * Arity 3 matches the three arguments invoke takes.
     */
    public TabSuspendLambda(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int currentMode = this.mode;
        UserDetails details = (UserDetails) obj;
        // Unboxes directly, so a null or non-Boolean second argument throws before any instance is
        // built.
        boolean booleanValue = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (currentMode) {
            case 0:
                TabSuspendLambda tabSuspendLambda = new TabSuspendLambda(3, continuation, 0);
                tabSuspendLambda.userDetails = details;
                tabSuspendLambda.flag = booleanValue;
                return tabSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                TabSuspendLambda tabSuspendLambda2 = new TabSuspendLambda(3, continuation, 1);
                tabSuspendLambda2.userDetails = details;
                tabSuspendLambda2.flag = booleanValue;
                return tabSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            case 2:
                TabSuspendLambda tabSuspendLambda3 = new TabSuspendLambda(3, continuation, 2);
                tabSuspendLambda3.userDetails = details;
                tabSuspendLambda3.flag = booleanValue;
                return tabSuspendLambda3.invokeSuspend(Unit.INSTANCE);
            default:
                // Any mode other than 0 to 2 becomes 3 on the new instance.
                TabSuspendLambda tabSuspendLambda4 = new TabSuspendLambda(3, continuation, 3);
                tabSuspendLambda4.userDetails = details;
                tabSuspendLambda4.flag = booleanValue;
                return tabSuspendLambda4.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Returns the pair directly and never suspends. obj goes through ResultKt.throwOnFailure
     * first, so no pair is built if that throws.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                UserDetails userDetails = this.userDetails;
                boolean flag1 = this.flag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Example: details U with true gives Pair(U, true).
                return new Pair(userDetails, Boolean.valueOf(flag1));
            case 1:
                UserDetails userDetails2 = this.userDetails;
                boolean flag2 = this.flag;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(userDetails2, Boolean.valueOf(flag2));
            case 2:
                UserDetails userDetails3 = this.userDetails;
                boolean flag3 = this.flag;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(userDetails3, Boolean.valueOf(flag3));
            default:
                UserDetails userDetails4 = this.userDetails;
                boolean flag4 = this.flag;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new Pair(userDetails4, Boolean.valueOf(flag4));
        }
    }
}
