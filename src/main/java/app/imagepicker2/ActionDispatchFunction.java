/*
 * Wraps one of four composable calls as a function of a Composer and a changed value, so the call
 * can be replayed later with the same captured arguments. Each constructor fills the shared
 * untyped slots and fixes kind. invoke reads kind, casts the slots back to the types that
 * constructor took, and forwards them with the captured Modifier to the chosen screen or
 * component. The integer passed as the second argument is only unboxed; the flags forwarded come
 * from the mode or extra captured at construction.
 */
package app.imagepicker2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.generation.ui.GenerationScreensKt;
import app.ui.components.ComponentsKt2;
import app.ui.lambdas.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatchFunction implements Function2 {
    // Selects which composable is invoked; fixed by the constructor used
    public final int kind;
    /**
     * The four slots are shared by every kind, and their meaning depends on which constructor
     * filled them; invoke must cast each slot to exactly the type its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Modifier provider;
    public final int mode;
    public final int extra;

    /**
     * Kind 0: invoke passes the slot named third before the one named second, so the Function0
     * given as third reaches showImagePickerOptions ahead of the one given as second.
     */
    public ActionDispatchFunction(Content first, Function0 third, Function0 second, Function1 fourth,
                                  Modifier provider, int mode, int extra) {
        this.kind = 0; this.first = first; this.third = third; this.second = second; this.fourth = fourth; this.provider = provider; this.mode = mode; this.extra = extra;
    }

    /**
     * Kind 2 swaps slots: the v8.j_2 argument is kept in third and the v8.s0_2 argument in second,
     * which matches the casts in case 2 of invoke.
     */
    public ActionDispatchFunction(Modifier provider, v8.g_2 first, v8.j_2 second, int mode,
                                  v8.s0_2 third, androidx.compose.runtime.internal.ComposableLambdaImpl fourth, int extra) {
        this.kind = 2; this.first = first; this.second = third; this.third = second; this.fourth = fourth; this.provider = provider; this.mode = mode; this.extra = extra;
    }

    /**
     * Kind 1 keeps its arguments in the order given: two strings, the action, and the
     * ActionHandler in fourth.
     */
    public ActionDispatchFunction(String first, String second, Function0 third, Modifier provider,
                                  ActionHandler fourth, int mode, int extra) {
        this.kind = 1; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.provider = provider; this.mode = mode; this.extra = extra;
    }

    public ActionDispatchFunction(String first, Modifier provider, androidx.compose.material3.TooltipState second, Function0 third,
                                  androidx.compose.runtime.internal.ComposableLambdaImpl fourth, int mode, int extra) {
        // Kind 3 is reached through the default branch, which casts second to androidx.compose.material3.TooltipState and fourth
        // to ComposableLambda.
        this.kind = 3; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.provider = provider; this.mode = mode; this.extra = extra;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        // Any kind other than 0, 1 or 2 takes the default branch; only the fourth constructor sets
        // such a value.
        switch (kind) {
            case 0: {
                Content session = (Content) first;
                Function0 action = (Function0) third;
                Function0 callback = (Function0) second;
                Function1 modifier = (Function1) fourth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                // The captured mode has its low bit set before it passes through
                // updateChangedFlags, so mode 6 becomes 7; extra is forwarded unchanged as the
                // last argument.
                ImagePickerKt.showImagePickerOptions(session, action, callback, modifier, provider, composer, RecomposeScopeImplKt.updateChangedFlags(mode | 1), extra);
                break;
            }
            case 1: {
                String label = (String) first;
                String detail = (String) second;
                Function0 action = (Function0) third;
                ActionHandler handler = (ActionHandler) fourth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                GenerationScreensKt.showGenerationScreen(label, detail, action, provider, handler, composer, RecomposeScopeImplKt.updateChangedFlags(mode | 1), extra);
                break;
            }
            case 2: {
                v8.g_2 pipeline = (v8.g_2) first;
                v8.j_2 resultHandler = (v8.j_2) third;
                v8.s0_2 options = (v8.s0_2) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                // here the raw mode is passed through and the extra value carries the changed flags
                v8.e_2.b(provider, pipeline, resultHandler, mode, options, content, composer, RecomposeScopeImplKt.updateChangedFlags(extra | 1));
                break;
            }
            default: {
                String label = (String) first;
                androidx.compose.material3.TooltipState style = (androidx.compose.material3.TooltipState) second;
                Function0 action = (Function0) third;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) fourth;
                Composer composer = (Composer) c;
                ((Integer) ch).intValue();
                ComponentsKt2.showActionButton(label, provider, style, action, content, composer, RecomposeScopeImplKt.updateChangedFlags(mode | 1), extra);
                break;
            }
        }
        // Every branch ends here once its composable call returns, so invoke yields Unit.INSTANCE
        // whatever kind was chosen.
        return Unit.INSTANCE;
    }
}
