/*
 * A three-argument suspend lambda that combines a flag with an item in two ways. Variant 0 pairs a
 * t.y_2 item with a boolean. Variant 1 passes an h.a_2 item through only when the boolean is true.
 * invoke never runs on the receiving instance: it builds a fresh one, copies the arguments into
 * value and flag, then runs invokeSuspend once.
 */
package app.di;

import kotlin.coroutines.Continuation;

public final class UploadedMediaContinuation extends lx.j_2 implements ux.g_2 {
    public boolean flag;
    public Object value;
    public final int variant;

    public UploadedMediaContinuation(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both branches create a new instance with arity 3 and the same variant, so concurrent
        // calls never share the value or flag fields.
        switch (this.variant) {
            case 0: {
                t.y_2 item = (t.y_2) obj;
                boolean booleanValue = (Boolean) obj2;
                Continuation continuation = (Continuation) obj3;
                UploadedMediaContinuation uploadedMediaContinuationLambda1 = new UploadedMediaContinuation(3, continuation, 0);
                uploadedMediaContinuationLambda1.value = item;
                uploadedMediaContinuationLambda1.flag = booleanValue;
                // The unit argument only starts the body, which completes without suspending.
                return uploadedMediaContinuationLambda1.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                // Variant 1 takes its arguments in the opposite order from variant 0: the boolean
                // comes first and the item second.
                boolean booleanValue = (Boolean) obj;
                h.a_2 item = (h.a_2) obj2;
                Continuation continuation = (Continuation) obj3;
                UploadedMediaContinuation uploadedMediaContinuationLambda12 = new UploadedMediaContinuation(3, continuation, 1);
                uploadedMediaContinuationLambda12.flag = booleanValue;
                uploadedMediaContinuationLambda12.value = item;
                return uploadedMediaContinuationLambda12.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                t.y_2 selectedMedia = (t.y_2) this.value;
                boolean isGenerating = this.flag;
                kx.a_2 coroutineSuspended = kx.a_2.COROUTINE_SUSPENDED;
                om.o_2.F(obj);
                // The result is a pair of the selected media and the boxed flag, for example
                // (item, false) while nothing is generating.
                return new fx.n_2(selectedMedia, Boolean.valueOf(isGenerating));
            }
            default: {
                boolean enabled = this.flag;
                h.a_2 item = (h.a_2) this.value;
                kx.a_2 coroutineSuspended = kx.a_2.COROUTINE_SUSPENDED;
                om.o_2.F(obj);
                // When enabled is false the result is null whatever the item is. When it is true
                // the item is returned unchanged.
                return !enabled ? null : item;
            }
        }
    }
}
