/*
 * Deferred call to one of five composables, picked by kind, whose arguments are kept in four
 * untyped slots plus changed and default flags. invoke casts each slot back to the type that kind
 * expects and forwards the flags, so a slot filled with the wrong type only fails at the cast,
 * with a ClassCastException. Kinds 1 and 2 have dedicated constructors that fill the slots in the
 * order invoke reads them; the general constructor leaves that ordering to the caller.
 */
package app.dispatch3;

import androidx.compose.ui.Modifier;
import app.ui.components.AppComponentsKt;
import app.ui.components.Appearance;
import app.ui.components.SizeInfo;
import app.ui.components.TitledSection;
import app.flow9.SubscriptionDialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import composable.ComposableLambda;

public final class ActionInvoker implements Function2 {
    // Selects which composable this callback renders.
    public final int kind;
    /**
     * The meaning of each slot depends on kind; for example the modifier lives in second for kinds
     * 0, 1 and 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Caller's changed flags, forwarded with bit 0 set through updateChangedFlags; defaults is
     * forwarded as-is.
     */
    public final int changed;
    public final int defaults;

    /**
     * Callers must put each argument in the slot invoke reads for the chosen kind; for example
     * kind 3 needs the TitledSection in first and the title in second.
     */
    public ActionInvoker(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    MediaSelectionListener listener = (MediaSelectionListener) this.first;
                    Modifier modifier = (Modifier) this.second;
                    MediaPickerEvents events = (MediaPickerEvents) this.third;
                    PickerComponentViewModel viewModel = (PickerComponentViewModel) this.fourth;
                    Composer composer = (Composer) composerArg;
                    ImagePickerComposablesKt.pickerComponent(listener, modifier, events, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    break;
                }
            case 1:
                {
                    Appearance appearance = (Appearance) this.first;
                    SizeInfo sizeInfo = (SizeInfo) this.third;
                    Modifier modifier = (Modifier) this.second;
                    ComposableLambda content = (ComposableLambda) this.fourth;
                    Composer composer = (Composer) composerArg;
                    // BaseBadge takes sizeInfo before modifier, so the slots are read as first,
                    // third, second, fourth.
                    AppComponentsKt.BaseBadge(appearance, sizeInfo, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    break;
                }
            case 2:
                {
                    String text = (String) this.first;
                    Appearance appearance = (Appearance) this.third;
                    SizeInfo sizeInfo = (SizeInfo) this.fourth;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) composerArg;
                    AppComponentsKt.Badge(text, appearance, sizeInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    break;
                }
            case 3:
                {
                    TitledSection section = (TitledSection) this.first;
                    String title = (String) this.second;
                    Function2 firstContent = (Function2) this.third;
                    Function2 secondContent = (Function2) this.fourth;
                    Composer composer = (Composer) composerArg;
                    // The first slot is the receiver here rather than an argument.
                    section.render(title, firstContent, secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    break;
                }
            // Any kind other than 0 to 3 falls through to the info dialog.
            default:
                {
                    String title = (String) this.first;
                    String message = (String) this.second;
                    Function1 onAction = (Function1) this.third;
                    Function2 content = (Function2) this.fourth;
                    Composer composer = (Composer) composerArg;
                    SubscriptionDialogs.showInfoDialog(title, message, onAction, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 2 and stores appearance in third, sizeInfo in fourth and modifier in second,
     * matching the casts in case 2.
     */
    public ActionInvoker(String text, Appearance appearance, SizeInfo sizeInfo, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.first = text;
        this.third = appearance;
        this.fourth = sizeInfo;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets kind 1; sizeInfo goes to third and modifier to second, so case 1 can read them in
     * BaseBadge's argument order.
     */
    public ActionInvoker(Appearance appearance, SizeInfo sizeInfo, Modifier modifier, ComposableLambda content, int changed, int defaults) {
        this.kind = 1;
        this.first = appearance;
        this.third = sizeInfo;
        this.second = modifier;
        this.fourth = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
