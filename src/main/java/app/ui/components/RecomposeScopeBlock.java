/*
 * Stores up to three objects and an int for one composable call and replays that call when invoke
 * is given a composer. The kind picks one of many targets, and the branch casts first, second and
 * third to the types that target expects before forwarding them. The constructors differ only in
 * which argument lands in which slot and whether the kind is fixed. A caller must therefore pair
 * each kind with a constructor that leaves the right types in the right slots, or the casts in
 * invoke throw ClassCastException. For most kinds the int becomes the flags with its lowest bit
 * set, but kinds 1, 6, 10 and 14 pass it as an ordinary argument instead.
 */
package app.ui.components;

import account.ui.AccountDeletionPendingScreenKt;
import app.api.DialogState;
import app.api.SnackbarVisuals;
import app.elmelin.ActiveElmeLin;
import app.elmelin.TopUpScreenKt;
import app.billing.ui.Loading;
import app.billing.ui.MoreScreenKt;
import app.billing.ui.ScreenState;
import app.blueprint.steps.BlueprintFlowUi;
import app.blueprint.steps.ContentState;
import app.blueprint.steps.ElementCell;
import app.blueprint.steps.PresetOptionsStep;
import app.braze.bridge.ComposeActionHandler;
import app.compose.items.ElementsScreenKt;
import androidx.compose.runtime.Composer;
import app.quasalor.QuasaLorContent;
import app.generation.GenerateScreenKt;
import app.generation.StateSource;
import app.imagesource.PickerState;
import app.imagestep.ImageStepScreensKt;
import app.imagestep.UploadPreview;
import app.presetoptions.PresetOptionsKt;
import app.presetoptions.PresetOptionsViewModel;
import app.tasks.TaskInfo;
import app.ui3.UiText;
import config.ConfigEntry;
import core.Handler;
import kotlin.Unit;
import flags.ConfigValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import garvinia.GarviNiaComposables;
import garvinia.ImagesState;
import itemlist.ItemDelegate;
import itemlist.ItemListKt;
import itemlist.ItemModel;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import layout.LayoutModifiersKt;
import layout.ThumbnailSource;
import ai.leonardo.onboarding.GetStartedScreenKt;
import ai.leonardo.onboarding.ScreenContent;
import ui.ContentAlignment;
import androidx.compose.ui.Modifier;
import ui.draw.DrawStyle;

/**
 * Recompose callback shared by many composables: the kind selects which one is re-invoked
 * with the three captured objects and the captured changed flags.
 */
public final class RecomposeScopeBlock implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * including negative ones, falls to the ComposeActionHandler branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Holds either the flags, passed on after an OR with 1, or, for kinds 1, 6, 10 and 14, a plain
     * argument of the target.
     */
    public final int changed;
    public final Object third;

    /**
     * Fills the slots in argument order, with changed as the first parameter rather than the
     * fourth.
     */
    public RecomposeScopeBlock(int changed, int unused, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Every branch first casts the composer and the incoming flags. The incoming value is only
     * unboxed or checked and never used, because each call is rebuilt from the captured fields.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // Kind 0 takes a ThumbnailSource, a String description and the Modifier. Every
                // branch that reads a Modifier takes it from third.
                ThumbnailSource thumbnail = (ThumbnailSource) first;
                String contentDescription = (String) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SharedComponents.DropdownThumbnail(thumbnail, contentDescription, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 1: {
                AnnotatedText subText = (AnnotatedText) first;
                Modifier modifier = (Modifier) third;
                List benefits = (List) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 sends a fixed updateChangedFlags(1) as the flags and passes the captured
                // int as the last argument. With changed 4, UpsellPageBanner gets
                // updateChangedFlags(1) followed by 4.
                ComponentsKt.UpsellPageBanner(subText, modifier, benefits, composer, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                break;
            }
            case 2: {
                SnackbarVisuals visuals = (SnackbarVisuals) first;
                Function0 dismiss = (Function0) second;
                Function0 action = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // With changed 0 the flags become updateChangedFlags(1); with changed 6 they
                // become updateChangedFlags(7).
                ComponentsKt.snackbar(visuals, dismiss, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 3: {
                String text = (String) second;
                OptionTileSize size = (OptionTileSize) first;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here first holds the OptionTileSize and second holds the text, yet the call
                // passes the text first.
                ComponentsKt.optionTileLabel(text, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 4: {
                // Kinds 4 and 5 both take a Function1 dismiss callback, but kind 4 takes the whole
                // item list and kind 5 a single PopupItem.
                List items = (List) first;
                Function1 dismissMenuPopup = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PopupMenus.popupMenuContent(items, dismissMenuPopup, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 5: {
                PopupItem item = (PopupItem) first;
                Function1 dismissMenuPopup = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PopupMenus.popupMenuItem(item, dismissMenuPopup, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 6: {
                DialogState dialogState = (DialogState) first;
                Function0 dismiss = (Function0) second;
                Function0 confirm = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in kind 1, the captured int is an argument, here the second one of
                // upsellDialog, while the flags are fixed. The kind-6 constructor stores this int
                // from its second parameter.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.upsellDialog(dialogState, changed, dismiss, confirm, composer, changed1);
                break;
            }
            case 7: {
                DrawStyle theme = (DrawStyle) first;
                Function0 score = (Function0) second;
                Function0 scoreBreakdown = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch unboxes the incoming flags with intValue instead of getClass. Either
                // way it fails on null, and the value is dropped.
                QuasaLorContent.GuidanceImageActions(theme, score, scoreBreakdown, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 8: {
                String label = (String) second;
                Modifier modifier = (Modifier) third;
                // The retry callback is kept in first and the label in second, matching the kind-8
                // constructor.
                Function0 onRetry = (Function0) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ErrorRetryView takes the flags and composer before its data, so the argument
                // order here differs from the slot order.
                GarviNiaComposables.ErrorRetryView(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, label, modifier, onRetry);
                break;
            }
            case 9: {
                Modifier modifier = (Modifier) third;
                ImagesState imagesState = (ImagesState) first;
                Function1 onEvent = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // UserAndDetailsSection has the same leading flags and composer, followed by the
                // images state, the modifier and the event callback.
                GarviNiaComposables.UserAndDetailsSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), imagesState, composer, modifier, onEvent);
                break;
            }
            case 10: {
                app.compose.items.Content items = (app.compose.items.Content) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                // renderGrid gets the captured int as its third argument and the fixed flags last.
                ElementsScreenKt.renderGrid(items, onAction, changed, modifier, composer, changed1);
                break;
            }
            case 11: {
                Modifier modifier = (Modifier) third;
                ContentAlignment alignment = (ContentAlignment) first;
                // The content lambda in second is passed to Layout unchanged, after modifier and
                // alignment.
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LayoutModifiersKt.Layout(modifier, alignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 12: {
                UiText warningMessage = (UiText) first;
                UiText progressText = (UiText) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                GenerateScreenKt.SuspensionWarning(warningMessage, progressText, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 13: {
                StateSource stateSource = (StateSource) first;
                PickerState pickerState = (PickerState) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                GenerateScreenKt.GenerateStateContent(stateSource, pickerState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 14: {
                ItemModel item = (ItemModel) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                // ItemRow receives second and third uncast, so whatever objects are stored there
                // pass straight through, with the captured int between them.
                ItemListKt.ItemRow(item, second, changed, third, composer, changed1);
                break;
            }
            case 15: {
                ItemDelegate delegate = (ItemDelegate) first;
                ComposableLambda content = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Kind 15 calls render on the captured delegate itself rather than on a static
                // function. It passes second uncast and the content lambda from third.
                delegate.render(second, content, composer, changed1);
                break;
            }
            case 16: {
                ContentState currentState = (ContentState) first;
                TaskInfo task = (TaskInfo) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BlueprintFlowUi.Content(currentState, task, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 17: {
                ElementCell cell = (ElementCell) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BlueprintFlowUi.BlueprintFlowView(cell, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 18: {
                String description = (String) second;
                // Both strings are stored, title in first and description in second, and
                // blockingDialog takes the description first.
                String title = (String) first;
                Function1 retry = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TopUpScreenKt.blockingDialog(description, title, retry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 19: {
                ActiveElmeLin elmeLin = (ActiveElmeLin) first;
                Function1 onElmeLinConfig = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TopUpScreenKt.elmeLinActiveCard(elmeLin, onElmeLinConfig, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 20: {
                // Kinds 10, 20, 24 and 27 each cast first to a different class named Content, so
                // only the kind decides which one is expected.
                account.ui.Content state = (account.ui.Content) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AccountDeletionPendingScreenKt.ActionButtons(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 21: {
                UploadPreview uploadPreview = (UploadPreview) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ImageStepScreensKt.ImageStepUploadPreviewView(uploadPreview, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 22: {
                // Kinds 22 to 24 all go to MoreScreenKt with a screen-state object, the action
                // callback and a header lambda from third. Only the type in first and the function
                // called differ.
                ScreenState state = (ScreenState) first;
                Function1 onAction = (Function1) second;
                ComposableLambda header = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MoreScreenKt.moreStateContent(state, onAction, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 23: {
                Loading state = (Loading) first;
                Function1 onAction = (Function1) second;
                ComposableLambda header = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MoreScreenKt.moreLoading(state, onAction, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 24: {
                app.billing.ui.Content state = (app.billing.ui.Content) first;
                Function1 onAction = (Function1) second;
                ComposableLambda header = (ComposableLambda) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MoreScreenKt.moreContent(state, onAction, header, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 25: {
                ConfigEntry entry = (ConfigEntry) first;
                ConfigValue value = (ConfigValue) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The target is given the entry, the value and the modifier in slot order, plus
                // the flags.
                io.sentry.config.a_2.c(entry, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 26: {
                PresetOptionsStep step = (PresetOptionsStep) first;
                Modifier modifier = (Modifier) third;
                // Kind 26 reads the view model from second, which the kind-26 constructor fills
                // from its third parameter.
                PresetOptionsViewModel viewModel = (PresetOptionsViewModel) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PresetOptionsKt.PresetOptionsScreen(step, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 27: {
                app.presetoptions.Content content = (app.presetoptions.Content) first;
                Function1 onAction = (Function1) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PresetOptionsKt.PresetOptionsContent(content, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            case 28: {
                ScreenContent uiState = (ScreenContent) first;
                Function1 select = (Function1) second;
                Function1 tryDetectUsername = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Both callbacks here are Function1: select comes from second and
                // tryDetectUsername from third.
                GetStartedScreenKt.UsernameField(uiState, select, tryDetectUsername, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
            default: {
                ComposeActionHandler handler = (ComposeActionHandler) first;
                // Reached for any kind above 28 or below 0. Here second must hold an Object array
                // of keys.
                Object[] keys = (Object[]) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                handler.handleEvent(keys, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            }
        }
        // Every branch returns Unit after its call, and no result of the target is kept.
        return Unit.INSTANCE;
    }

    // kind 1: ComponentsKt.UpsellPageBanner
    public RecomposeScopeBlock(AnnotatedText subText, Modifier modifier, List benefits, int unused, int changed) {
        // Takes subText, modifier and benefits, but stores modifier in third and benefits in
        // second, the slots case 1 reads.
        this.kind = 1;
        this.first = subText;
        this.third = modifier;
        this.second = benefits;
        this.changed = changed;
    }

    // kind 26: PresetOptionsKt.PresetOptionsScreen
    public RecomposeScopeBlock(PresetOptionsStep step, Modifier modifier, PresetOptionsViewModel viewModel, int changed) {
        this.kind = 26;
        this.first = step;
        this.third = modifier;
        this.second = viewModel;
        this.changed = changed;
    }

    /**
     * Generic form for kinds whose objects arrive in slot order, with the int before the kind.
     */
    public RecomposeScopeBlock(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Same as the generic form except that the String comes first and goes into second, such as
     * the text of kind 3 or the description of kind 18.
     */
    public RecomposeScopeBlock(String second, Object first, Object third, int changed, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    // kind 8: GarviNiaComposables.ErrorRetryView
    public RecomposeScopeBlock(String label, Modifier modifier, Function0 onRetry, int changed) {
        // Fixes kind 8 and moves the callback into first and the label into second.
        this.kind = 8;
        this.second = label;
        this.third = modifier;
        this.first = onRetry;
        this.changed = changed;
    }

    /**
     * Puts the Modifier from the first parameter into third, where every Modifier-reading branch
     * looks for it, and puts the Handler into second.
     */
    public RecomposeScopeBlock(Modifier modifier, Object first, Handler second, int changed, int kind) {
        this.kind = kind;
        this.third = modifier;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    // kind 6: ComponentsKt.upsellDialog
    public RecomposeScopeBlock(DialogState dialogState, int changed, Function0 dismiss, Function0 confirm, int unused) {
        // Fixes kind 6 and keeps the second parameter as the int that upsellDialog receives as its
        // own second argument.
        this.kind = 6;
        this.first = dialogState;
        this.changed = changed;
        this.second = dismiss;
        this.third = confirm;
    }
}
