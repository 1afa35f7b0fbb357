/*
 * Saved state for TrendingViewModel.setAnalyticsData across suspensions. keys, entries and flag
 * keep the values it still needs after resuming. invokeSuspend stores the incoming result, sets
 * label's sign bit and re-enters setAnalyticsData with this continuation.
 */
package app.gartetix.ui;

import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class ItemsContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public Set keys;
        public Map entries;
        public boolean flag;
        public int label;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // Marking the sign bit lets the re-entered method recognise this object as a
            // resumption.
            this.label |= Integer.MIN_VALUE;
            return owner.setAnalyticsData(null, null, false, this);
        }

        public ItemsContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
