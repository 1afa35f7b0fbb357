/*
 * Continuation frame for n_2.d: on resume it stores the result in k, sets the top bit of l, and
 * calls n_2.d with itself.
 */
package dv;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class m_2 extends ContinuationImpl {
    public mx.a_2 j;
    public Object k;
    public int l;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.k = obj;
        this.l |= 0x80000000;
        return n_2.d(null, null, this);
    }

    public m_2(Continuation continuation) {
        super(continuation);
    }
}
