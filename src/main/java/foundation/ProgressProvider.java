/*
 * Supplier of one float reading from a LazyState's progress, chosen by $arity. 0 gives the scroll
 * offset and 1 the target. Any other value gives maxOffset minus minOffset, so 500 and 100 give
 * 400.0.
 */
package foundation;

import kotlin.jvm.functions.Function0;

public final class ProgressProvider implements Function0 {
    public final int $arity;
    public final LazyState this$0;

    public ProgressProvider(LazyState lazyState, int i) {
        this.$arity = i;
        this.this$0 = lazyState;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return Float.valueOf(this.this$0.progress.getScrollOffset());
            case 1:
                return Float.valueOf(this.this$0.progress.getTarget());
            default:
                LazyState lazyState = this.this$0;
                return Float.valueOf((float) (lazyState.progress.getMaxOffset() - lazyState.progress.getMinOffset()));
        }
    }
}
