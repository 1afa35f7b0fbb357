/*
 * Saves the locals of a paused ClockSource.loadItems call in public fields so the call can
 * continue later. owner is the ClockSource whose loadItems is re-entered.
 */
package app.async2;

import app.coroutines.ContinuationImpl;

import java.util.List;

import app.blueprints.jobs.ClockSource;

import versions.VersionEntry;
import versions.VersionQuery;

// Suspension state of ClockSource.loadItems.
public final class LoadItemsContinuation extends ContinuationImpl {
    public VersionQuery query;
    public List items;
    public VersionEntry entry;
    public int index;
    public int size;
    public int count;
    public int flags;
    public Object result;
    public int label;
    public final ClockSource owner;

    public LoadItemsContinuation(ClockSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Records the resumed value, sets the top bit of label and calls loadItems again with
        // nulls for the plain arguments, handing this object back as the continuation.
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.loadItems(null, null, this);
    }
}
