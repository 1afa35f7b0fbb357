/*
 * Runs a coroutine body that requests focus on a prompt field when four conditions hold, and then
 * notifies an optional callback. create copies the captured values into a fresh instance bound to
 * the given continuation. invoke builds that instance and runs invokeSuspend once, then returns
 * Unit whatever the body returned. The body has no suspension point and returns Unit on every
 * path.
 */
package app.ui3;

import kotlin.coroutines.Continuation;

import timber.log.Timber;

import app.designsystem.state.DefaultFieldState;

public final class PromptFieldFocusSuspend extends aw.i_2 implements jw.f_2 {
    public final androidx.compose.runtime.MutableState $enabledState;
    public final DefaultFieldState $focusState;
    public final da.u_2 $focusRequester;
    public final boolean $isFocused;
    public final boolean $isReadOnly;
    public final ya.g2_2 $onRequest;

    public PromptFieldFocusSuspend(boolean z, DefaultFieldState defaultFieldState, boolean z2, da.u_2 focusRequester, ya.g2_2 onRequest, androidx.compose.runtime.MutableState enabledState, Continuation continuation) {
        super(2, continuation);
        this.$isReadOnly = z;
        this.$focusState = defaultFieldState;
        this.$isFocused = z2;
        this.$focusRequester = focusRequester;
        this.$onRequest = onRequest;
        this.$enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ya.g2_2 onRequest = this.$onRequest;
        androidx.compose.runtime.MutableState enabledState = this.$enabledState;
        // Each call makes a new instance, so the values captured at construction are reused for
        // every run.
        return new PromptFieldFocusSuspend(this.$isReadOnly, this.$focusState, this.$isFocused, this.$focusRequester, onRequest, enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PromptFieldFocusSuspend promptFieldFocusSuspend = (PromptFieldFocusSuspend) create((cx.b0_2) obj, (Continuation) obj2);
        uv.a0_2 unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded.
        promptFieldFocusSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zv.a_2 coroutineSingletons = zv.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with holds a failure, before any focus logic runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // If any of the four checks is false, invokeSuspend returns Unit without touching focus or
        // the callback.
        if (((Boolean) this.$enabledState.getValue()).booleanValue() && !this.$isReadOnly && this.$focusState.focused && this.$isFocused) {
            try {
                // Only an IllegalArgumentException is caught. It is logged under the
                // "PromptTextField" tag and swallowed, so onRequest is still notified afterwards.
                da.u_2.b(this.$focusRequester);
            } catch (IllegalArgumentException e) {
                xy.a_2 forest = Timber.a;
                forest.k("PromptTextField");
                forest.b(e, "requestFocus offset OOB");
            }
            ya.g2_2 onRequest = this.$onRequest;
            // A null callback skips the notification. Otherwise it is cast to ya.l1_2 before b is
            // called.
            if (onRequest != null) {
                ((ya.l1_2) onRequest).b();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
