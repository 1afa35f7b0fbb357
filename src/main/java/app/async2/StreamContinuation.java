/*
 * Keeps the version, result and label of a paused CompositeScope.fetchBannerVersion call.
 * invokeSuspend records the resumed value, sets the top bit of label and re-enters
 * fetchBannerVersion with this object as its only argument.
 */
package app.async2;

import app.coroutines.ContinuationImpl;

import app.compose2.CompositeScope;

import app.home.Version2;

// Suspension state of CompositeScope.fetchBannerVersion.
public final class StreamContinuation extends ContinuationImpl {
    public Version2 version;
    public Object result;
    public int label;
    public final CompositeScope owner;

    public StreamContinuation(CompositeScope owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return this.owner.fetchBannerVersion(this);
    }
}
