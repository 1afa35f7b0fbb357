/*
 * Resumption record for LoggingProcessor.process: on resume it saves the value, sets the sign bit
 * of labelBits and calls process with two nulls and itself.
 */
package app.dispatch5;

import app.coroutines.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    /**
     * This class never writes savedIndex or count, so they stay 0 until process sets them.
     */
    public int savedIndex;
    public int count;
    public Object value;
    public int labelBits;
    public final LoggingProcessor owner;

    public ProcessContinuation(final LoggingProcessor owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
