/*
 * Saved state for TrendingViewModel.deleteGeneration across suspensions. The name and state fields
 * keep values needed after resuming. invokeSuspend stores the result, sets label's sign bit and
 * calls deleteGeneration again with this continuation.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class PromptNameContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public String name;
        public int label;
        public GarteTixContentUiState state;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            this.label |= Integer.MIN_VALUE;
            return owner.deleteGeneration(null, this);
        }

        public PromptNameContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            // The caller's continuation receives deleteGeneration's final result.
            super(continuationImpl);
            this.owner = owner;
        }
    }
