/*
 * Keeps the paused state of CommonUtils.runCatchingSuspend. Each resumption stores the delivered
 * result, marks label, and calls that method again with this object.
 */
package app.flow6;

import app.util2.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import vx.f_2;

public final class PromptDisputeContinuation extends ContinuationImpl {
        public f_2 dialogState;
        public Object arg;
        public Object result;
        public int label;

        @Override
        public final Object invokeSuspend(Object $result) {
            this.result = $result;
            // The sign bit marks this object as a resumption, so the re-entered method carries on
            // instead of starting over.
            this.label |= Integer.MIN_VALUE;
            return CommonUtils.runCatchingSuspend(null, null, null, this);
        }

        public PromptDisputeContinuation(Continuation continuation) {
            super(continuation);
        }
    }
