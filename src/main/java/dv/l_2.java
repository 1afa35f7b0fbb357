/*
 * Continuation frame for n_2.b: on resume it stores the result in k, sets the top bit of l, and
 * calls n_2.b with null and itself.
 */
package dv;

import java.io.EOFException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class l_2 extends ContinuationImpl {
    public ev.c_2 j;
    public Object k;
    public int l;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.k = obj;
        this.l |= 0x80000000;
        return n_2.b(null, this);
    }

    public l_2(Continuation continuation) {
        super(continuation);
    }
}
