/*
 * Coroutine body that applies a set of settings once, and only when enabled is true and done is
 * false. invoke builds a fresh instance bound to the given continuation through create and runs it
 * with Unit. invokeSuspend never suspends: it rethrows a failed resume result, conditionally calls
 * applySettings and returns Unit. create copies every field by reference, so the MutableState
 * holders and callback are shared between instances, not duplicated.
 */
package app.ui.components;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.util5.CompatUtils;
import kotlin.coroutines.Continuation;

public final class ConditionalSuspendLambda extends coroutines.SuspendLambda implements functions.Function2 {

    public final boolean enabled;
    public final boolean done;
    public final boolean firstOption;
    public final String text;
    public final Context context;
    public final boolean secondOption;
    public final boolean thirdOption;
    public final MutableState intState;
    public final MutableState otherIntState;
    public final MutableState textState;
    public final boolean fourthOption;
    public final MutableState otherTextState;
    public final MutableState floatState;
    public final MutableState thirdIntState;
    public final MutableState booleanState;
    public final functions.Function1 onChange;

    public ConditionalSuspendLambda(boolean enabled, boolean done, boolean firstOption, String text, Context context, boolean secondOption, boolean thirdOption, MutableState intState, MutableState otherIntState, MutableState textState, boolean fourthOption, MutableState otherTextState, MutableState floatState, MutableState thirdIntState, MutableState booleanState, functions.Function1 onChange, Continuation continuation) {
        // Arity 2 matches invoke taking a coroutine scope and a continuation.
        super(2, continuation);
        this.enabled = enabled;
        this.done = done;
        this.firstOption = firstOption;
        this.text = text;
        this.context = context;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.intState = intState;
        this.otherIntState = otherIntState;
        this.textState = textState;
        this.fourthOption = fourthOption;
        this.otherTextState = otherTextState;
        this.floatState = floatState;
        this.thirdIntState = thirdIntState;
        this.booleanState = booleanState;
        this.onChange = onChange;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept, and only the new continuation differs from this
        // instance.
        return new ConditionalSuspendLambda(enabled, done, firstOption, text, context, secondOption, thirdOption, intState, otherIntState, textState, fourthOption, otherTextState, floatState, thirdIntState, booleanState, onChange, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalSuspendLambda) create((scopes.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(core.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure, before any setting is touched.
        CompatUtils.throwIfFailure(obj);
        // Example: enabled true and done false runs it, while done true skips it whatever enabled
        // is.
        if (enabled && !done) {
            // The argument order differs from the field order: otherTextState comes before
            // floatState, text follows booleanState, and enabled, which is always true at this
            // point, is passed too.
            ComponentsKt.applySettings(context, intState, otherIntState, textState, otherTextState, floatState, thirdIntState, booleanState, text, onChange, firstOption, secondOption, thirdOption, enabled, fourthOption);
        }
        return core.Unit.INSTANCE;
    }
}
