/*
 * Holds the suspended state of ConfigStore.loadSegments: the resumed value, a state word and a
 * saved segments list. invokeSuspend stores the value, sets the top bit of suspendState, and calls
 * loadSegments again with null arguments and this object.
 */
package app.media2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SegmentLoadContinuation extends ContinuationImpl {
    public final ConfigStore owner;
    public Object suspendResult;
    public int suspendState;
    public List segments;

    public SegmentLoadContinuation(ConfigStore configStore, ContinuationImpl completion) {
        super(completion);
        owner = configStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        suspendResult = object;
        suspendState |= 0x80000000;
        return owner.loadSegments(null, null, this);
    }
}
