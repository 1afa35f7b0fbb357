/*
 * Continuation for TrendingViewModel.fetchGenerations that saves nothing beyond label and result.
 * On resume it records the result, flags label and re-enters fetchGenerations with this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class OpenContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public Object result;
        public int label;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit marks a resumption; the remaining bits keep the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.fetchGenerations(null, this);
        }

        public OpenContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
