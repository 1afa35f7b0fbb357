/*
 * Continuation frame for h_2.c: on resume it stores the result in n, sets the top bit of o to mark
 * a resumption, and calls h_2.c with nulls and itself.
 */
package dv;

import androidx.recyclerview.widget.e1_2;

import io.ktor.utils.io.t_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class g_2 extends ContinuationImpl {
    public t_2 j;
    public ev.c_2 k;
    public e1_2 l;
    public d_2 m;
    public Object n;
    public int o;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.n = obj;
        this.o |= 0x80000000;
        return h_2.c(null, null, null, this);
    }

    public g_2(Continuation continuation) {
        super(continuation);
    }
}
