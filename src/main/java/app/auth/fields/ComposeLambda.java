/*
 * Packs the arguments of one of six composable calls into eight shared Object slots, and replays
 * that call when invoked with a Composer and a flags Integer. Each constructor fixes $r8$classId
 * and fills f$0 to f$7 in its own order. invoke switches on that id and casts the slots back in
 * the matching order, so a constructor and its branch must be changed together. Branches 0 and 2
 * read the incoming flags, may skip, and remember their callbacks across recompositions. The other
 * four discard the incoming flags and call their target with fixed flags.
 */
package app.auth.fields;

import ai.leonardo.leonardo.R;

import app.visibility.ContentRequest;

import app.visibility.LoadingState;

import app.visibility.RelatedImagesCollector;

import com.braze.support.r_2;

import app.media3.BlueprintEvent;

import app.media3.SignUpWithSocialsRoute;

import app.blueprint.ui.MultiLambda;

import app.topup.ActionMapper;

import app.lazy.UnitValue;

import java.util.List;

import modifier.ModifierCompanion;
import modifier.Modifier;

import upload.Loading;

import foundation.ImagePickerCollector;

import coroutines.CoroutineScope;

import app.fenvelia.DialogLaunchAction;
import app.fenvelia.FenveLiaConfig;
import app.fenvelia.FenveLiaKt;

import app.billing4.SyncController;

import graphics.BottomBarState;

import layout.BlueprintViewModel;

import layout.PaddingModifier;

import layout.PaddingProvider;

import layout.Paddings;

import app.ui5.ColorToken;



import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;


import app.state8.EmptyValue;

import app.ui.components.SegmentedControlColors;

import app.ui.components.ButtonColors;

import app.ui.components.ButtonSize;

import app.ui.components.SegmentedControls;

import app.ui.components.SegmentedControlSize;

import app.ui.components.ButtonState;

import app.ui.components.ComponentsKt2;

import composables.ComposableLambda;

import ui.BoxStyle;

import app.vectordrawable.VectorUtils;

import app.generation.ui.SelectionComposablesKt;

import app.reference.BoundReference;

import app.reflect.FunctionHandle;

public final class ComposeLambda implements functions.Function2 {
    /**
     * Selects the invoke branch: 0 is the password field, 1 the metadata section, 2 the sheet, 3
     * the selection bottom sheet and 4 the segmented control; 5 and any unmatched value fall to
     * the tertiary button.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The eight slots hold different types in each variant, and slot order does not follow
     * argument order, so see each constructor for where an argument lands.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final Object f$7;

    /**
     * Variant 1: the six content lambdas go to f$0 through f$5 in order, then the modifier to f$6
     * and the style to f$7.
     */
    public /* synthetic */ ComposeLambda(ComposableLambda firstContent, ComposableLambda secondContent, ComposableLambda thirdContent, ComposableLambda fourthContent, ComposableLambda fifthContent, ComposableLambda sixthContent, Modifier modifier, BoxStyle boxStyle, int i) {
        this.$r8$classId = 1;
        this.f$0 = firstContent;
        this.f$1 = secondContent;
        this.f$2 = thirdContent;
        this.f$3 = fourthContent;
        this.f$4 = fifthContent;
        this.f$5 = sixthContent;
        this.f$6 = modifier;
        this.f$7 = boxStyle;
    }

    /**
     * Variant 0, the password field: the modifier goes to f$6, the field state to f$4, the label
     * to f$7 and the trailing icon handler to f$3, and branch 0 reads them back from these slots.
     */
    public /* synthetic */ ComposeLambda(Modifier modifier, Loading loading, functions.Function0 onSubmit, PasswordFieldState passwordFieldState, functions.Function1 onPasswordChange, functions.Function0 onAction, String label, functions.Function0 onTrailingIconClick) {
        this.$r8$classId = 0;
        this.f$6 = modifier;
        this.f$0 = loading;
        this.f$1 = onSubmit;
        this.f$4 = passwordFieldState;
        this.f$5 = onPasswordChange;
        this.f$2 = onAction;
        this.f$7 = label;
        this.f$3 = onTrailingIconClick;
    }

    /**
     * Variant 2: the view model lands in f$6 and keys the remembered padding reference. The scope,
     * sync controller and onDismiss in f$2, f$3 and f$1 key the remembered dismiss handler.
     */
    public /* synthetic */ ComposeLambda(BlueprintViewModel blueprintViewModel, FenveLiaConfig fenveLiaConfig, functions.Function1 onSelect, CoroutineScope coroutineScope, SyncController syncController, functions.Function0 onDismiss, functions.Function1 onPrimaryAction, functions.Function1 onSecondaryAction) {
        this.$r8$classId = 2;
        this.f$6 = blueprintViewModel;
        this.f$0 = fenveLiaConfig;
        this.f$5 = onSelect;
        this.f$2 = coroutineScope;
        this.f$3 = syncController;
        this.f$1 = onDismiss;
        this.f$4 = onPrimaryAction;
        this.f$7 = onSecondaryAction;
    }

    /**
     * Variant 4: the three options stay untyped in f$0 to f$2. Colors and size sit in f$3 and f$4,
     * ahead of onSelect in f$5.
     */
    public /* synthetic */ ComposeLambda(Object first, Object second, Object third, functions.Function1 onSelect, Modifier modifier, SegmentedControlColors colors, SegmentedControlSize size, BottomBarState bottomBarState, int i) {
        this.$r8$classId = 4;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
        this.f$5 = onSelect;
        this.f$6 = modifier;
        this.f$3 = colors;
        this.f$4 = size;
        this.f$7 = bottomBarState;
    }

    /**
     * Variant 3: the first section uses f$7 for its title and f$6 for its items, the second uses
     * f$0 and f$2, so both titles and both lists share types and must not be crossed.
     */
    public /* synthetic */ ComposeLambda(String title, functions.Function0 onDismiss, List items, functions.Function1 onItemClick, String secondTitle, List secondItems, functions.Function1 onSecondItemClick, functions.Function1 onSecondItemAction, int i) {
        this.$r8$classId = 3;
        this.f$7 = title;
        this.f$1 = onDismiss;
        this.f$6 = items;
        this.f$5 = onItemClick;
        this.f$0 = secondTitle;
        this.f$2 = secondItems;
        this.f$3 = onSecondItemClick;
        this.f$4 = onSecondItemAction;
    }

    /**
     * Variant 5, taken by the default branch: modifier in f$6, size in f$0, onClick in f$1 and
     * content in f$7.
     */
    public /* synthetic */ ComposeLambda(Modifier modifier, ButtonSize buttonSize, BottomBarState bottomBarState, ButtonColors buttonColors, ButtonState buttonState, ImagePickerCollector imagePickerCollector, functions.Function0 onClick, ComposableLambda content, int i) {
        this.$r8$classId = 5;
        this.f$6 = modifier;
        this.f$0 = buttonSize;
        this.f$2 = bottomBarState;
        this.f$3 = buttonColors;
        this.f$4 = buttonState;
        this.f$5 = imagePickerCollector;
        this.f$1 = onClick;
        this.f$7 = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Integer) flagsValue).intValue();
                // hasChanges is false only when the low two bits equal 2. For example, flags 2
                // give hasChanges false and forceFlag 0, while flags 3 give true and 1;
                // shouldExecute decides from these whether the body runs.
                boolean hasChanges = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd keeps the previously composed
                // field in place instead of emitting it again.
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    Modifier fillModifier = PaddingModifier.fillMaxWidth((Modifier) this.f$6, 1.0f);
                    Integer iconRes = Integer.valueOf(R.drawable.ic_square_lock_02);
                    SignUpWithSocialsRoute signUpWithSocialsRoute = new SignUpWithSocialsRoute(7, 7, 112);
                    // Remembered slots are read in call order, so the three remember blocks below
                    // must keep the same order on every pass. The submit handler is rebuilt when
                    // the loading value or onSubmit changes, or when the slot still holds the
                    // empty sentinel on first composition.
                    boolean submitChanged = composerImpl.changed(this.f$0) | composerImpl.changed(this.f$1);
                    Object submitHandler = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (submitChanged || submitHandler == empty) {
                        submitHandler = new MultiLambda(6, (Loading) this.f$0, (functions.Function0) this.f$1);
                        composerImpl.updateRememberedValue(submitHandler);
                    }
                    BlueprintEvent blueprintEvent = new BlueprintEvent(62, (functions.Function1) submitHandler);
                    // A masked password gets a new RelatedImagesCollector on each composition; an
                    // unmasked one gets the shared ContentRequest instance.
                    LoadingState loadingState = ((PasswordFieldState) this.f$4).isPasswordMasked ? new RelatedImagesCollector() : ContentRequest.INSTANCE;
                    // The tag modifier comes first in the chain, with the fill-width modifier
                    // appended by then.
                    Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "PasswordTextField").then(fillModifier);
                    // This wrapper is keyed only on onPasswordChange in f$5, so a new lambda from
                    // the caller rebuilds it and other changes reuse it.
                    boolean changeHandlerChanged = composerImpl.changed(this.f$5);
                    Object changeHandler = composerImpl.rememberedValue();
                    if (changeHandlerChanged || changeHandler == empty) {
                        changeHandler = new ActionMapper(13, (functions.Function1) this.f$5);
                        composerImpl.updateRememberedValue(changeHandler);
                    }
                    functions.Function1 onValueChange = (functions.Function1) changeHandler;
                    final functions.Function0 onTrailingIconClick = (functions.Function0) this.f$3;
                    // The icon handler is keyed only on the trailing icon callback in f$3.
                    boolean iconHandlerChanged = composerImpl.changed(onTrailingIconClick);
                    Object iconHandler = composerImpl.rememberedValue();
                    if (iconHandlerChanged || iconHandler == empty) {
                        iconHandler = new r_2(16, onTrailingIconClick);
                        composerImpl.updateRememberedValue(iconHandler);
                    }
                    // f$2 is passed straight through, unlike the three callbacks that are wrapped
                    // and remembered above.
                    ComponentsKt2.renderTextField((PasswordFieldState) this.f$4, taggedModifier, onValueChange, (functions.Function0) this.f$2, null, (String) this.f$7, iconRes, (functions.Function0) iconHandler, false, signUpWithSocialsRoute, blueprintEvent, loadingState, composer, 805306368, 272);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // The incoming flags are only null-checked by getClass, then ignored. The call
                // always passes the same fixed value through updateChangedFlags.
                VectorUtils.MetadataSection((ComposableLambda) this.f$0, (ComposableLambda) this.f$1, (ComposableLambda) this.f$2, (ComposableLambda) this.f$3, (ComposableLambda) this.f$4, (ComposableLambda) this.f$5, (Modifier) this.f$6, (BoxStyle) this.f$7, composer, RecomposeScopeImplKt.updateChangedFlags(224695));
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                int changedFlags = ((Integer) flagsValue).intValue();
                boolean hasChanges = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
                    float spacing = ColorToken.contentSpacing;
                    // The padding reference binds calculateBottomPadding to the view model in f$6.
                    // It is rebuilt only when that instance changes, so the sheet reads padding
                    // from the model it was composed with.
                    boolean paddingChanged = composerImpl.changed(this.f$6);
                    Object paddingReference = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (paddingChanged || paddingReference == empty) {
                        final BlueprintViewModel blueprintViewModel = (BlueprintViewModel) this.f$6;
                        paddingReference = new BoundReference(0, blueprintViewModel, PaddingProvider.class, "calculateBottomPadding", "calculateBottomPadding-D9Ej5fM()F", 0, 3);
                        composerImpl.updateRememberedValue(paddingReference);
                    }
                    FunctionHandle bottomPadding = (FunctionHandle) paddingReference;
                    // Fills the whole screen and pads only the top, by ColorToken.topInset.
                    Modifier paddedModifier = Paddings.padding(PaddingModifier.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), 0.0f, ColorToken.topInset, 0.0f, 0.0f, 13);
                    Modifier taggedModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "FenveLiaSheet").then(paddedModifier);
                    // The scope is compared with changedInstance and the other two with changed. A
                    // change in any of the three rebuilds the DialogLaunchAction.
                    boolean dismissChanged = composerImpl.changedInstance(this.f$2) | composerImpl.changed(this.f$3) | composerImpl.changed(this.f$1);
                    Object dismissHandler = composerImpl.rememberedValue();
                    if (dismissChanged || dismissHandler == empty) {
                        dismissHandler = new DialogLaunchAction((CoroutineScope) this.f$2, (SyncController) this.f$3, (functions.Function0) this.f$1);
                        composerImpl.updateRememberedValue(dismissHandler);
                    }
                    // f$5 is passed as the selection callback, and f$4 and f$7 as the two action
                    // callbacks. The remembered dismiss handler and padding reference take the
                    // places of onDismiss and raw padding.
                    FenveLiaKt.showFenveLia((FenveLiaConfig) this.f$0, (functions.Function1) this.f$5, taggedModifier, true, (functions.Function0) dismissHandler, spacing, (functions.Function0) bottomPadding, (functions.Function1) this.f$4, (functions.Function1) this.f$7, null, composer, 3072, 512);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // Puts the slots back into argument order: title from f$7, dismiss from f$1, items
                // from f$6 and item click from f$5, then the second section from f$0, f$2, f$3 and
                // f$4.
                SelectionComposablesKt.SelectionBottomSheet((String) this.f$7, (functions.Function0) this.f$1, (List) this.f$6, (functions.Function1) this.f$5, (String) this.f$0, (List) this.f$2, (functions.Function1) this.f$3, (functions.Function1) this.f$4, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // The three options are passed as stored, without casts. Like the other
                // non-skipping branches, this one discards the incoming flags.
                SegmentedControls.SegmentedControl(this.f$0, this.f$1, this.f$2, (functions.Function1) this.f$5, (Modifier) this.f$6, (SegmentedControlColors) this.f$3, (SegmentedControlSize) this.f$4, (BottomBarState) this.f$7, composer, RecomposeScopeImplKt.updateChangedFlags(805330999));
                return unitValue;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) flagsValue).getClass();
                // Reached for $r8$classId 5 and any other unmatched id. The slots are cast back in
                // the order the variant 5 constructor filled them.
                ComponentsKt2.TertiaryButton((Modifier) this.f$6, (ButtonSize) this.f$0, (BottomBarState) this.f$2, (ButtonColors) this.f$3, (ButtonState) this.f$4, (ImagePickerCollector) this.f$5, (functions.Function0) this.f$1, (ComposableLambda) this.f$7, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return unitValue;
            }
        }
    }
}
