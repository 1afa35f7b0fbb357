/*
 * A suspend lambda of three arguments whose kind picks a variant. invoke copies itself into a
 * fresh EffectLambda that uses the third argument as its completion, then runs that copy at once.
 * The copy's invokeSuspend only rethrows a failed result and then returns Unit, so no variant
 * suspends.
 */
package app.generation5;

import kotlin.coroutines.Continuation;

public final class EffectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements vx.g_2 {
    public final int kind;

    public EffectLambda(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Continuation completion = (Continuation) p3;
        // Every kind outside 0..12 is created as kind 13.
        int variant;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                variant = kind;
                break;
            default:
                variant = 13;
                break;
        }
        // Arity 3 matches invoke's three parameters. Only the completion is carried over, so p1
        // and p2 never reach the copy.
        EffectLambda lambda = new EffectLambda(3, completion, variant);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
        // Rethrows when p1 carries a failure. The Unit that invoke passes returns normally.
        kotlin.ResultKt.throwOnFailure(p1);
        return unit;
    }
}
