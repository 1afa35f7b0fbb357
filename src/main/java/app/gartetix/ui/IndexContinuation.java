/*
 * Saved state for TrendingViewModel.submitGenerations while it is suspended. The index and count
 * fields keep loop counters across the pause. On resume, invokeSuspend records the result, flags
 * label and calls submitGenerations again with this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class IndexContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public int label;
        public Object result;
        public int index;
        public int count;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return owner.submitGenerations(null, this);
        }

        public IndexContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            // The caller's continuation passed here receives the final result once
            // submitGenerations completes.
            super(continuationImpl);
            this.owner = owner;
        }
    }
