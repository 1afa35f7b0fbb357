/*
 * Keeps what a suspended CompatUtils.awaitTransform call needs between resumes, from its scope and
 * last result to animator, callbacks, timing, velocity and pointer counters.
 */
package app.gesture;

import app.util5.CompatUtils;
import kotlin.coroutines.Continuation;
import lx.c_2;
import nb.l0_2;
import nb.l_2;
import ob.f_2;
import qy.j_2;
import ux.d_2;

public final class TransformState extends c_2 {
    public l0_2 scope;
    public Object result;
    public int label;
    public f_2 animator;
    public l_2 transformer;
    public d_2 onChange;
    public j_2 tracker;
    public long startTime;
    public long endTime;
    public float velocityX;
    public float velocityY;
    public int step;
    public int index;
    public int pointerId;

    public TransformState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set. awaitTransform then gets null for every argument
        // except this object.
        this.label |= Integer.MIN_VALUE;
        return CompatUtils.awaitTransform(null, null, null, null, this);
    }
}
