/*
 * Holds up to eight captured arguments and, when invoked with a composer and an integer, uses kind
 * to send them to one of six composable calls, casting each slot to the type that target expects.
 * Each constructor fixes kind and fills the slots in the positions its branch reads them from, so
 * a slot's name reflects its position in the generic constructor, not its place in the target
 * call. Kinds 0, 1, 2 and the default forward the slots directly. Kinds 3 and 4 first build
 * modifiers and callbacks, reusing stored callbacks unless their inputs changed. Every branch
 * returns kotlin.Unit.INSTANCE.
 */
package app.ui.components;

import ai.leonardo.leonardo.R;
import app.media.support.MediaUtilsKt;
import app.generate.settings.MappingFunction;
import auth.DelegatingAction;
import java.util.List;
import app.auth2.MediaRequest;
import app.menu.DelegatingCall;
import app.filter.Detail;
import app.filter.MediaPickerKt;
import app.filter.PickerLambda;
import app.generation.ui.SelectionSheetKt;
import app.api.Spacing;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * The slots are typed Object so one class can serve all six targets. A constructor whose kind does
 * not match its slot types fails only when invoke runs, with a ClassCastException on the first bad
 * cast.
 */
public final class SheetContentLambda implements ux.f_2 {
    /**
     * Values 0 to 4 pick specific branches. Any other value falls to the default selection-sheet
     * call, and only the generic constructor can supply such a value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * The fourth parameter is typed ux.d_2 here but stored as Object. The flags parameter is
     * accepted and never stored, so it has no effect on invoke.
     */
    public SheetContentLambda(Object first, Object second, Object third, ux.d_2 fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch returns this same object, so callers get no result that depends on the
        // branch.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        // Kinds 3 and 4 compare what composerImpl.L() returns against this object by reference to
        // decide whether a stored callback still has to be created.
        ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object third = this.third;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The literal goes through updateChangedFlags and the result becomes SegmentedControl's last
                // argument. p2 is unboxed and then ignored, so a non-Integer p2 still throws.
                int dirtyChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805330999);
                SegmentedControlKt.SegmentedControl(first, second, third, (ux.d_2) fourth, (androidx.compose.ui.Modifier) fifth, (SegmentedControlColors) sixth, (SegmentedControlSize) seventh, (androidx.compose.ui.graphics.Shape) eighth, composer, dirtyChanged);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The argument order differs from the slot order: fifth, a androidx.compose.ui.Modifier, goes first and
                // eighth goes third, matching where the kind-1 constructor stored them.
                TextFieldComposables.tertiaryButton((androidx.compose.ui.Modifier) fifth, (ButtonSize) first, (androidx.compose.ui.graphics.Shape) eighth, (PickerTab) second, (FileLockHandle) third, (w8.s_2) fourth, (ux.a_2) sixth, (ComposableLambda) seventh, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913));
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // fifth and eighth come after the six ComposableLambda slots, mirroring the kind-2
                // constructor, which puts the androidx.compose.ui.Modifier in fifth and the gt.d_2 in eighth.
                MediaUtilsKt.VideoInfoSection((ComposableLambda) first, (ComposableLambda) second, (ComposableLambda) third, (ComposableLambda) fourth, (ComposableLambda) sixth, (ComposableLambda) seventh, (androidx.compose.ui.Modifier) fifth, (gt.d_2) eighth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224695));
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = (Integer) p2;
                int dirtyBit = intValue & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                // The body runs only when composerImpl.O returns true; otherwise R() is called and
                // nothing is built. For example, p2 = 2 passes dirtyBit 0 and false, while p2 = 3
                // passes 1 and true.
                if (composerImpl.shouldExecute((intValue & 3) != 2, dirtyBit)) {
                    // The caller's modifier in fifth is combined with 1.0f through fillMaxWidth, and
                    // that result, not fifth itself, is what gets tagged below.
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth((androidx.compose.ui.Modifier) fifth, 1.0f);
                    m9.w0_2 keyboardOptions = new m9.w0_2(7, 7, 112);
                    ub.i2_2 parentSemanticsNode = (ub.i2_2) first;
                    ux.a_2 onDone = (ux.a_2) second;
                    // The non-short-circuit | runs f on both inputs every time, so neither check
                    // is skipped when the first one already reports a change.
                    boolean doneChanged = composerImpl.changed(parentSemanticsNode) | composerImpl.changed(onDone);
                    Object rememberedDone = composerImpl.rememberedValue();
                    // A new ea.z0_2 is built and stored through h0 when either input changed, or
                    // when L returned empty because nothing was stored yet. Otherwise the stored
                    // instance is reused, so the done callback keeps the same identity between
                    // passes.
                    if (doneChanged || rememberedDone == empty) {
                        rememberedDone = new ea.z0_2(27, parentSemanticsNode, onDone);
                        composerImpl.updateRememberedValue(rememberedDone);
                    }
                    ux.d_2 doneAction = (ux.d_2) rememberedDone;
                    m9.v0 keyboardActions = new m9.v0(62, doneAction);
                    MediaRequest mediaRequest = (MediaRequest) third;
                    // hidePassword chooses between a fresh jc.r_2 and the shared jc.g0_2.a, so the
                    // transformation follows the request's flag on every pass.
                    jc.h0_2 passwordVisualTransformation = mediaRequest.hidePassword ? new jc.r_2() : jc.g0_2.a;
                    // The "PasswordTextField" tag wraps the full-width modifier, and the combined
                    // modifier is what TextField receives.
                    androidx.compose.ui.Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PasswordTextField").then(fillWidth);
                    ux.d_2 onValueChange = (ux.d_2) fourth;
                    boolean valueChanged = composerImpl.changed(onValueChange);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // This uses the same reuse rule, keyed only on onValueChange. MappingFunction
                    // wraps it with the int 24.
                    if (valueChanged || rememberedValue == empty) {
                        rememberedValue = new MappingFunction(24, onValueChange);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ux.d_2 valueAction = (ux.d_2) rememberedValue;
                    ux.a_2 onTrailingClick = (ux.a_2) eighth;
                    Integer valueOf = Integer.valueOf(R.drawable.ic_square_lock_02);
                    boolean trailingChanged = composerImpl.changed(onTrailingClick);
                    Object rememberedTrailing = composerImpl.rememberedValue();
                    // The DelegatingAction is rebuilt only when onTrailingClick changes. Otherwise
                    // the stored one is passed as TextField's trailing callback.
                    if (trailingChanged || rememberedTrailing == empty) {
                        rememberedTrailing = new DelegatingAction(6, onTrailingClick);
                        composerImpl.updateRememberedValue(rememberedTrailing);
                    }
                    // null fills the fifth parameter and false the ninth. The two trailing ints
                    // are fixed constants, not derived from p2.
                    TextFieldComposables.TextField(mediaRequest, taggedModifier, valueAction, (ux.a_2) sixth, null, (String) seventh, valueOf, (ux.a_2) rememberedTrailing, false, keyboardOptions, keyboardActions, passwordVisualTransformation, composer, 805306368, 272);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int intValue = (Integer) p2;
                int dirtyBit = intValue & 1;
                ea.j0_2 composerImpl = (ea.j0_2) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, dirtyBit)) {
                    float spacing = Spacing.large;
                    c9.j1_2 padding = (c9.j1_2) first;
                    boolean paddingChanged = composerImpl.changed(padding);
                    Object rememberedPadding = composerImpl.rememberedValue();
                    if (paddingChanged || rememberedPadding == empty) {
                        // The DelegatingCall names calculateBottomPadding on padding through PaddingValues
                        // and a signature string. It is cached until padding changes and then
                        // passed to fenveLia as a ux.a_2.
                        rememberedPadding = new DelegatingCall(0, padding, androidx.compose.foundation.layout.PaddingValues.class, "calculateBottomPadding", "calculateBottomPadding-D9Ej5fM()F", 0, 5);
                        composerImpl.updateRememberedValue(rememberedPadding);
                    }
                    ay.f_2 bottomPadding = (ay.f_2) rememberedPadding;
                    // This modifier starts from androidx.compose.ui.Modifier.Companion rather than a caller's modifier, so the
                    // sheet ignores any outer modifier. Spacing.medium is the only non-zero value
                    // passed to c9.e_2.D.
                    androidx.compose.ui.Modifier sheetModifier = c9.e_2.D(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, Spacing.medium, 0.0f, 0.0f, 13);
                    androidx.compose.ui.Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FenveLiaSheet").then(sheetModifier);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) third;
                    z9.f5_2 modalSheetState = (z9.f5_2) fifth;
                    ux.a_2 onDismiss = (ux.a_2) sixth;
                    // The coroutine scope is checked with h and the other two inputs with f. A
                    // change in any of the three rebuilds the PickerLambda that serves as the
                    // dismiss callback.
                    boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(modalSheetState) | composerImpl.changed(onDismiss);
                    Object rememberedDismiss = composerImpl.rememberedValue();
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = new PickerLambda(coroutineScope, modalSheetState, onDismiss);
                        composerImpl.updateRememberedValue(rememberedDismiss);
                    }
                    // true and null fill the fourth and tenth parameters, and the Spacing.large
                    // read above is passed as spacing.
                    MediaPickerKt.fenveLia((Detail) second, (ux.d_2) fourth, taggedModifier, true, (ux.a_2) rememberedDismiss, spacing, (ux.a_2) bottomPadding, (ux.d_2) seventh, (ux.d_2) eighth, null, composer, 3072, 512);
                } else {
                    // This is reached when the O check fails. No padding call, modifier or dismiss
                    // callback is created in this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).intValue();
                // The default branch handles every kind other than 0 to 4. The first and fifth
                // slots must hold Strings, and the third and sixth must hold Lists.
                SelectionSheetKt.showSelectionBottomSheet((String) first, (ux.a_2) second, (List) third, (ux.d_2) fourth, (String) fifth, (List) sixth, (ux.d_2) seventh, (ux.d_2) eighth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Kind-4 constructor: padding goes to first, the coroutine scope to third and the modal sheet
     * state to fifth, matching the casts in that branch.
     */
    public SheetContentLambda(c9.j1_2 padding, Detail argument, ux.d_2 function1, kotlinx.coroutines.CoroutineScope coroutineScope, z9.f5_2 modalSheetState, ux.a_2 function0, ux.d_2 function12, ux.d_2 content) {
        this.kind = 4;
        this.first = padding;
        this.second = argument;
        this.fourth = function1;
        this.third = coroutineScope;
        this.fifth = modalSheetState;
        this.sixth = function0;
        this.seventh = function12;
        this.eighth = content;
    }

    /**
     * Kind-2 constructor. Parameters are named for the slot they fill rather than their position,
     * and flags is ignored.
     */
    public SheetContentLambda(ComposableLambda first, ComposableLambda second, ComposableLambda third, ComposableLambda fourth, ComposableLambda sixth, ComposableLambda seventh, androidx.compose.ui.Modifier fifth, gt.d_2 eighth, int flags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.eighth = eighth;
    }

    /**
     * Kind-1 constructor. The modifier lands in fifth and the androidx.compose.ui.graphics.Shape in eighth, which is where
     * tertiaryButton's cast reads them. flags is ignored.
     */
    public SheetContentLambda(androidx.compose.ui.Modifier fifth, ButtonSize first, androidx.compose.ui.graphics.Shape eighth, PickerTab second, FileLockHandle third, w8.s_2 fourth, ux.a_2 sixth, ComposableLambda seventh, int flags) {
        this.kind = 1;
        this.fifth = fifth;
        this.first = first;
        this.eighth = eighth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Kind-3 constructor, with no flags parameter. seventh holds the String passed to TextField,
     * and third holds the MediaRequest whose hidePassword flag picks the transformation.
     */
    public SheetContentLambda(androidx.compose.ui.Modifier fifth, ub.i2_2 first, ux.a_2 second, MediaRequest third, ux.d_2 fourth, ux.a_2 sixth, String seventh, ux.a_2 eighth) {
        this.kind = 3;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
