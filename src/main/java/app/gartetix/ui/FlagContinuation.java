/*
 * Saved state for TrendingViewModel.saveToGallery across a suspension. Resuming stores the result,
 * marks label and calls saveToGallery again with this object. flag keeps a boolean that must
 * outlive the pause.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class FlagContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public int label;
        public Object result;
        public boolean flag;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit signals a resumption, while the lower bits still hold the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.saveToGallery(null, false, this);
        }

        public FlagContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
