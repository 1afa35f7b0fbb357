/*
 * Wraps one cleanup step as a two-argument suspend lambda that takes a CoroutineScope and a
 * Continuation. invoke asks create for a fresh instance that carries the same job and animator. It
 * then runs invokeSuspend on that instance directly with Unit and returns Unit itself.
 * invokeSuspend first rethrows a failed resume result, then cancels and stops, and returns without
 * suspending. The kind field only picks a switch branch, and the branches match.
 */
package app.ui.components;

import animation.Animator;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import jobs.Cancellable;
import jobs.CancellableJob;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

// Cancels the running job, if any, and stops the animator; both kinds do the same work.
public final class AnimatedEffectCoroutine extends SuspendLambda implements Function2 {
    /**
     * Branch selector: 0 takes case 0 and any other value takes the default. create turns every
     * non-zero kind into 1, so kind 5 yields a copy with kind 1.
     */
    public final int kind;
    /**
     * Can be null, and then only the animator is stopped. When set it is cast to CancellableJob,
     * so any other Cancellable type would throw ClassCastException.
     */
    public final Cancellable $job;
    public final Animator $this_startAnimated;

    public AnimatedEffectCoroutine(Cancellable $job, Animator $this_startAnimated, Continuation continuation, int kind) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.$job = $job;
        this.$this_startAnimated = $this_startAnimated;
    }

    /**
     * Ignores obj. The copy is bound to the supplied continuation and shares the job and animator
     * references.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new AnimatedEffectCoroutine(this.$job, this.$this_startAnimated, continuation, 0);
            default:
                return new AnimatedEffectCoroutine(this.$job, this.$this_startAnimated, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                AnimatedEffectCoroutine animatedEffectCoroutine = (AnimatedEffectCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                animatedEffectCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                AnimatedEffectCoroutine animatedEffectCoroutine = (AnimatedEffectCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                animatedEffectCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if obj holds a failed Result, so neither cancel nor stop
                // runs in that case.
                ResultKt.throwOnFailure(obj);
                if (this.$job != null) {
                    ((CancellableJob) this.$job).cancel();
                }
                // Runs whether or not a job was present.
                Animator.stop(this.$this_startAnimated);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (this.$job != null) {
                    ((CancellableJob) this.$job).cancel();
                }
                Animator.stop(this.$this_startAnimated);
                return unit;
            }
        }
    }
}
