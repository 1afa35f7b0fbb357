/*
 * Continuation for TrendingViewModel.checkStoragePermission, which keeps no values beyond label
 * and result. Resuming records the result, flags label and calls checkStoragePermission again with
 * this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class ModelContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public int label;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit marks a resume; the other bits keep the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.checkStoragePermission(this);
        }

        public ModelContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
