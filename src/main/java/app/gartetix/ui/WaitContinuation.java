/*
 * Continuation for TrendingViewModel.loadStorageState, holding only label and result. On resume it
 * stores the result, flags label and re-enters loadStorageState with this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class WaitContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public int label;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit marks a resumption; the lower bits keep the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.loadStorageState(this);
        }

        public WaitContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
