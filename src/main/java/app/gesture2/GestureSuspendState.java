/*
 * Saved state for a suspended Helpers.runAnimationLoop call: label marks where to resume, and the
 * J$, F$, I$ and L$ fields keep longs, floats, ints and objects across each suspension.
 */
package app.gesture2;

import app.lists.Helpers;
import app.transform.TransformState;
import app.input.m_2;
import app.input.n0_2;
import hb.f_2;
import mx.c_2;
import vx.d_2;

import kotlin.coroutines.Continuation;

public final class GestureSuspendState extends c_2 {
    public int label;
    public long J$0;
    public Object result;
    public n0_2 L$0;
    public f_2 L$3;
    public m_2 L$4;
    public d_2 L$2;
    public float F$0;
    public float F$1;
    public TransformState L$1;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;

    public GestureSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is stored and label's sign bit is set before re-entry; runAnimationLoop then
        // receives only this object, with nulls for its other arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Helpers.runAnimationLoop(null, null, null, null, this);
    }
}
