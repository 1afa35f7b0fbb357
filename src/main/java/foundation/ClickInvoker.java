/*
 * Two-argument callback that unboxes both Integer arguments and forwards them, with the captured
 * CompositeHelper, to the captured Pipeline's dispatch, then returns Unit.
 */
package foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.media.util.CompositeHelper;
import pipeline.Pipeline;

public final class ClickInvoker implements Function2 {
    public final int $arity;
    public final Pipeline this$0;
    public final CompositeHelper this$1;

    public ClickInvoker(Pipeline pipeline, CompositeHelper compositeHelper, int i) {
        this.$arity = i;
        this.this$0 = pipeline;
        this.this$1 = compositeHelper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException while unboxing, before dispatch is reached.
        int intValue = (Integer) obj;
        int intValue1 = (Integer) obj2;
        if (this.$arity != 0) {
            this.this$0.dispatch(this.this$1, intValue, intValue1);
        } else {
            this.this$0.dispatch(this.this$1, intValue, intValue1);
        }
        return Unit.INSTANCE;
    }
}
