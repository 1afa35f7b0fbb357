/*
 * Saved state for TrendingViewModel.submit, the continuation here with the most saved fields. It
 * holds the controller, the current and next UI states, three int counters, a name, a MultiAdapter
 * and a Session across suspensions. invokeSuspend stores the result, flags label and re-enters
 * submit with this object.
 */
package app.gartetix.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sso2.MultiAdapter;
import app.generate.TrendingViewModel;
import app.model4.Session;

public final class SubmitContinuation extends ContinuationImpl {
        public final TrendingViewModel owner;
        public PromptController controller;
        public GarteTixContentUiState nextState;
        public GarteTixContentUiState state;
        public int label;
        public int start;
        public int end;
        public String name;
        public int count;
        public MultiAdapter pricing;
        public Session session;
        public Object result;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit tells submit it is resuming, so it reads its saved fields instead of
            // starting over.
            this.label |= Integer.MIN_VALUE;
            return owner.submit(this);
        }

        public SubmitContinuation(TrendingViewModel owner, ContinuationImpl continuationImpl) {
            // The caller's continuation gets submit's final result.
            super(continuationImpl);
            this.owner = owner;
        }
    }
