/*
 * Keeps the entry, result and label of a paused ClockSource.observeState call. invokeSuspend
 * records the resumed value, sets the top bit of label and re-enters observeState with a null
 * argument and this object.
 */
package app.async2;

import app.coroutines.ContinuationImpl;

import app.blueprints.jobs.ClockSource;

import versions.VersionEntry;

// Suspension state of ClockSource.observeState.
public final class ObserveStateContinuation extends ContinuationImpl {
    public VersionEntry entry;
    public Object result;
    public int label;
    public final ClockSource owner;

    public ObserveStateContinuation(ClockSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.observeState(null, this);
    }
}
