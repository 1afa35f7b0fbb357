/*
 * Coroutine body that hands the currently selected guidance media to a callback held in Compose
 * state. Each run first rethrows a failed resume result and then reads stateFlow. When stateFlow
 * holds media, the run looks up the back stack entry in resultFlow and reads its state handle
 * under key. It then calls the callback with the media from stateFlow. The body never suspends and
 * always returns Unit. create clones the body for a new continuation, and invoke chains create
 * with invokeSuspend.
 */
package app.imagesource;

import backstack.BackStackEntry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import intrinsics.CoroutineSingletons;

import jvm.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.model3.SelectedGuidanceMedia;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.util5.CompatUtils;

/**
 * Reads the picked image result from the back stack entry's saved state
 * and passes the current media to the callback.
 */
public final class ImageSourceMenuCollector extends SuspendLambda implements Function2 {
    /**
     * Picks a branch in create, invoke and invokeSuspend, and all branches do the same work.
     * create keeps kind 0 and 1 and turns any other kind into 2.
     */
    public final int kind;

    public final String key;
    /**
     * The three holders are read inside invokeSuspend, not when the object is built. Each run
     * therefore sees the media, back stack entry and callback that are current at that moment.
     */
    public final MutableState stateFlow;
    public final MutableState resultFlow;
    public final MutableState callback;

    public ImageSourceMenuCollector(String key, MutableState stateFlow, MutableState resultFlow, MutableState callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind      = kind;
        this.key       = key;
        this.stateFlow  = stateFlow;
        this.resultFlow = resultFlow;
        this.callback  = callback;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new ImageSourceMenuCollector(this.key, this.stateFlow, this.resultFlow, this.callback, continuation, 0);
            }
            case 1: {
                return new ImageSourceMenuCollector(this.key, this.stateFlow, this.resultFlow, this.callback, continuation, 1);
            }
            default: {
                return new ImageSourceMenuCollector(this.key, this.stateFlow, this.resultFlow, this.callback, continuation, 2);
            }
        }
    }

    /**
     * Receives a coroutine scope and a continuation. It builds a new instance through create and
     * runs that instance's body at once with Unit as the resume result.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                return ((ImageSourceMenuCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ImageSourceMenuCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return ((ImageSourceMenuCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume result is a failure, before any state is read.
                CompatUtils.throwIfFailure(result);

                SelectedGuidanceMedia media = (SelectedGuidanceMedia) this.stateFlow.getValue();
                // If no media is selected, nothing else runs, including the callback. Otherwise
                // the callback gets the media whether or not the back stack entry or its state
                // handle is null.
                if (media != null) {
                    // The back stack entry and its state handle are each null-checked before they
                    // are used.
                    BackStackEntry payload = (BackStackEntry) this.resultFlow.getValue();
                    if (payload != null) {
                        androidx.lifecycle.r0_2 stateHandle = payload.getStateHandle();
                        if (stateHandle != null) {
                            SelectedGuidanceMedia picked = (SelectedGuidanceMedia) stateHandle.c(this.key);
                        }
                    }
                    ((Function1) this.callback.getValue()).invoke(media);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Same steps as kind 0.
                CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);

                SelectedGuidanceMedia media = (SelectedGuidanceMedia) this.stateFlow.getValue();
                if (media != null) {
                    BackStackEntry payload = (BackStackEntry) this.resultFlow.getValue();
                    if (payload != null) {
                        androidx.lifecycle.r0_2 stateHandle = payload.getStateHandle();
                        if (stateHandle != null) {
                            SelectedGuidanceMedia picked = (SelectedGuidanceMedia) stateHandle.c(this.key);
                        }
                    }
                    ((Function1) this.callback.getValue()).invoke(media);
                }

                return Unit.INSTANCE;
            }
            default: {
                // Same steps as kind 0.
                CoroutineSingletons $completion = CoroutineSingletons.COROUTINE_SUSPENDED;
                CompatUtils.throwIfFailure(result);

                SelectedGuidanceMedia media = (SelectedGuidanceMedia) this.stateFlow.getValue();
                if (media != null) {
                    BackStackEntry payload = (BackStackEntry) this.resultFlow.getValue();
                    if (payload != null) {
                        androidx.lifecycle.r0_2 stateHandle = payload.getStateHandle();
                        if (stateHandle != null) {
                            SelectedGuidanceMedia picked = (SelectedGuidanceMedia) stateHandle.c(this.key);
                        }
                    }
                    ((Function1) this.callback.getValue()).invoke(media);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
