/*
 * Function over a LazyState's current items. With a nonzero $arity it checks an index, launches a
 * scroll to it and returns true. With $arity 0 it returns the first index whose item equals the
 * argument, or -1.
 */
package foundation;

import coroutines.BuildersKt;
import app.di.DispatchedSuspendLambda;
import kotlin.jvm.functions.Function1;
import preconditions.Preconditions;
import strings.StringBuilders;

public final class IndexLookup implements Function1 {
    public final int $arity;
    public final LazyState this$0;

    public IndexLookup(LazyState lazyState, int i) {
        this.$arity = i;
        this.this$0 = lazyState;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.$arity != 0) {
            int intValue = (Integer) obj;
            LazyState lazyState = this.this$0;
            LoadingState loadingState = (LoadingState) lazyState.itemsProvider.invoke();
            // Example: with size 3, indexes 0 to 2 pass, while 3 or -1 reach the check with an
            // out-of-bounds message.
            if (intValue < 0 || intValue >= loadingState.size()) {
                Preconditions.check(StringBuilders.start("Can't scroll to index ", intValue, ", it is out of bounds [0, ")
                        .append(loadingState.size()).append(')').toString());
            }
            BuildersKt.launch(lazyState.getCoroutineScope(), null, null, new DispatchedSuspendLambda(lazyState, intValue, null, 3), 3);
            return Boolean.TRUE;
        } else {
            LoadingState loadingState2 = (LoadingState) this.this$0.itemsProvider.invoke();
            int size = loadingState2.size();
            for (int i = 0; i < size; i++) {
                // The scan runs from index 0 using the stored item's equals, so the earliest
                // duplicate wins.
                if (loadingState2.itemAt(i).equals(obj)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
