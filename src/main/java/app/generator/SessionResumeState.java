/*
 * Saved state for the suspendable NorvevelViewModel.openResult call, holding the RequestParams
 * across a suspension. invokeSuspend stores the resumed result, sets the top bit of stateBits and
 * enters openResult again with this object.
 */
package app.generator;

import app.analytics.events.GenerationProperty;

import g5.RequestParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionResumeState extends ContinuationImpl {
    public RequestParams profile;
    public int stateBits;
    public Object resultValue;
    public final NorvevelViewModel owner;

    public SessionResumeState(NorvevelViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        GenerationProperty userLabel = NorvevelViewModel.defaultUpscaleType;
        return this.owner.openResult(null, this);
    }
}
