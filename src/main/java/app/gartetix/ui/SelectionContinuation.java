/*
 * Saved state for TrendingViewModel.loadGarviNia while it is suspended. The name, state, list and
 * pricing fields hold values carried across the pause. On resume the result is stored, label is
 * flagged and loadGarviNia is re-entered with this object.
 */
package app.gartetix.ui;

import app.generation2.GenerationGroup;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.generate.TrendingViewModel;

public final class SelectionContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public String name;
        public GarteTixContentUiState state;
        public List list;
        public int label;
        public GenerationGroup pricing;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit signals resumption without erasing the step kept in label's lower bits.
            this.label |= Integer.MIN_VALUE;
            return owner.loadGarviNia(null, this);
        }

        public SelectionContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            super(continuationImpl);
            this.owner = owner;
        }
    }
