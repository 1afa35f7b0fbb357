/*
 * Stores up to six untyped arguments plus two integers and, when called with a Composer, casts
 * them back and replays one of three composables: the video picker options, a message drawn by a
 * MessageComponents instance, or a button. The general constructor takes kind from the caller,
 * while the button constructor fixes kind 2, which reaches the default branch. The changed
 * argument passed to invoke is unboxed and otherwise unused; mask and extra, captured at
 * construction, supply the flags.
 */
package app.imagepicker2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.ButtonColors;
import app.ui.components.ButtonSize;
import app.ui.components.ButtonState;
import app.ui.components.ComponentsKt;
import app.ui.components.MessageComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardDispatchFunction implements Function2 {
    // Selects which composable is invoked
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int mask;
    public final int extra;

    /**
     * General form: the caller picks kind and must place objects in each slot whose types match
     * the casts in that kind's branch of invoke, or invoke throws ClassCastException.
     */
    public ForwardDispatchFunction(Object first, Object second, Object third, Object fourth, Object fifth,
                                   Object sixth, int mask, int extra, int kind) {
        this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; this.sixth = sixth; this.mask = mask; this.extra = extra;
    }

    /**
     * Parameters arrive in a different order from the slots: the Modifier goes to sixth, the click
     * action to second and the content lambda to fifth, matching the default branch of invoke.
     */
    public ForwardDispatchFunction(Modifier sixth, ButtonSize first, ButtonState third, ButtonColors fourth,
                                   Function0 second, androidx.compose.runtime.internal.ComposableLambdaImpl fifth, int mask, int extra) {
        this.kind = 2; this.sixth = sixth; this.first = first; this.third = third; this.fourth = fourth; this.second = second; this.fifth = fifth; this.mask = mask; this.extra = extra;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        switch (kind) {
            case 0: {
                // Kind 0 expects a Content, three Function0 values, a Function1 and a Modifier in
                // slots first to sixth; the local names do not match these types, so go by the
                // casts.
                Content session = (Content) first;
                Function0 action = (Function0) second;
                Function0 callback = (Function0) third;
                Function0 modifier = (Function0) fourth;
                Function1 provider = (Function1) fifth;
                Modifier onAction = (Modifier) sixth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                ImagePickerKt.showVideoPickerOptions(session, action, callback, modifier, provider, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), extra);
                break;
            }
            case 1: {
                MessageComponents components = (MessageComponents) first;
                String text = (String) second;
                Integer count = (Integer) third;
                String label = (String) fourth;
                ta.u_2 tint = (ta.u_2) fifth;
                androidx.compose.ui.unit.Dp size = (androidx.compose.ui.unit.Dp) sixth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                // The call is made on the MessageComponents instance held in first, not through a
                // static function.
                components.showMessage(text, count, label, tint, size, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), extra);
                break;
            }
            // Kind 2 from the button constructor lands here, as does any kind other than 0 or 1
            // from the general constructor.
            default: {
                Modifier modifier = (Modifier) sixth;
                ButtonSize size = (ButtonSize) first;
                ButtonState state = (ButtonState) third;
                ButtonColors colors = (ButtonColors) fourth;
                Function0 onClick = (Function0) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fifth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                // As in the other branches, mask has its low bit set before updateChangedFlags,
                // while extra passes through untouched.
                ComponentsKt.showButton(modifier, size, state, colors, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(mask | 1), extra);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
