/*
 * Continuation for TrendingViewModel.performModerationAction. It keeps one GarteTixContentUiState
 * across suspension. Resuming stores the result, marks label and calls performModerationAction
 * again with this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class StateContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public int label;
        public GarteTixContentUiState state;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit marks a resume; the other bits keep the step reached.
            this.label |= Integer.MIN_VALUE;
            return owner.performModerationAction(null, this);
        }

        public StateContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
