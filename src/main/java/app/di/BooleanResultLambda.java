/*
 * Three-argument suspend lambda: invoke builds a fresh instance of the same mode, copies the first
 * two arguments into value and flag, and runs invokeSuspend at once. Mode 0 pairs the s.y_2 value
 * with the boolean in a gx.n_2. Mode 1 returns the g.a_2 value only when the boolean is true and
 * the value is non-null, otherwise null. Argument order differs by mode: mode 0 takes the object
 * first and the boolean second, mode 1 the reverse.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class BooleanResultLambda extends mx.i_2 implements vx.g_2 {
    public boolean flag;
    public Object value;
    public final int $r8$classId;

    public BooleanResultLambda(int arity, Continuation continuation, int classId) {
        super(arity, continuation);
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int i = this.$r8$classId;
        Continuation continuation = (Continuation) third;
        switch (i) {
            case 0:
                {
                    boolean booleanValue = (Boolean) second;
                    // A new instance per call means value and flag belong to this call alone and
                    // are not overwritten by a later invoke on the same lambda.
                    BooleanResultLambda lambda = new BooleanResultLambda(3, continuation, 0);
                    lambda.value = (s.y_2) first;
                    lambda.flag = booleanValue;
                    return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                }
            default:
                {
                    boolean booleanValue = (Boolean) first;
                    BooleanResultLambda lambda = new BooleanResultLambda(3, continuation, 1);
                    lambda.flag = booleanValue;
                    lambda.value = (g.a_2) second;
                    return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$r8$classId) {
            case 0:
                {
                    s.y_2 m = (s.y_2) this.value;
                    boolean flag = this.flag;
                    lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
                    // Rethrows the failure if result holds one, before any value is built.
                    kotlin.ResultKt.throwOnFailure(result);
                    return new gx.n_2(m, Boolean.valueOf(flag));
                }
            default:
                {
                    boolean flag2 = this.flag;
                    g.a_2 value = (g.a_2) this.value;
                    lx.a_2 suspended = lx.a_2.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    g.a_2 selected = null;
                    // Example: flag true with value X returns X; flag false returns null even when
                    // value is set; a null value always returns null.
                    if (flag2 && value != null) {
                        selected = value;
                    }
                    return selected;
                }
        }
    }
}
