/*
 * Holds the suspension state of MainViewModel.computeExpiryStatus, which also keeps a
 * ZonedDateTime across the pause. On resume it saves the value, sets label's sign bit and calls
 * computeExpiryStatus again with null and itself.
 */
package app.di;

import java.time.ZonedDateTime;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionTimestampContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ZonedDateTime timestamp;
    public final MainViewModel owner;

    public SessionTimestampContinuation(MainViewModel $owner, ContinuationImpl completion) {
        super(completion);
        this.owner = $owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.computeExpiryStatus(this.owner, null, this);
    }
}
