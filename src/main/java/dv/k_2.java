/*
 * Continuation frame for n_2.a: on resume it stores the result in n, sets the top bit of o to mark
 * a resumption, and calls n_2.a with itself.
 */
package dv;

import io.ktor.utils.io.o0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class k_2 extends ContinuationImpl {
    public Object j;
    public o0_2 k;
    public io.ktor.utils.io.m_2 l;
    public long m;
    public Object n;
    public int o;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.n = obj;
        this.o |= 0x80000000;
        return n_2.a(null, null, null, null, 0L, this);
    }

    public k_2(Continuation continuation) {
        super(continuation);
    }
}
