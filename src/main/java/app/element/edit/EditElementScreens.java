/*
 * Compose UI for the edit-element screen. editElementScreen resolves an EditElementViewModel,
 * collects its state and passes it to editElementBody, together with a remembered reference to the
 * view model's onEvent. editElementBody installs a back handler. Depending on the window size
 * class, it then either wraps the content in SnackbarContainer or draws editElementContent
 * followed by handleDismiss. editElementContent renders the body through ContentHost and adds
 * deleteDialog when the state's showDeleteDialog field is set. deleteDialog, editElementContent
 * and editElementBody derive per-parameter change flags and let the composer skip their body when
 * nothing changed and no rerun is forced. All four register a restart block through
 * endRestartGroup.
 */
package app.element.edit;

import app.account.delete.ComposableIntCallback;
import app.account.delete.ComposableRouteContent;
import app.account.delete.ContentLambda;
import app.blueprint2.NavigationHelpers;
import app.callbacks.HashUtils;
import app.common.AppUtilsKt;
import app.core.util.ArrayUtils;
import app.core.util.EffectHelpers;
import app.designsystem.state.SnackbarState;
import app.dialog.SwitchingComposeLambda2;
import app.flow2.DeferredRenderAction;
import app.fonts.FontLoader;
import app.generation4.ButtonContentRenderer;
import app.generation4.ComposeContentLambda;
import app.generation4.EventDispatcher;
import app.moderation.LambdaDispatch;
import app.tokens.ui.TokenPlanUtils;
import app.tokens.ui.TokenUiHelpers;
import app.ui.components.ComponentsKt;
import app.ui3.ComposeLambdaWrapper;
import app.videosource.ReferenceDispatcher;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import ui.layout.MeasureConfig;

import n9.s1_2;

public abstract class EditElementScreens {
    public static final int defaultIndex = 0;
    public static final int defaultOffset;
    public static final v9.c_2 deleteDialogContent;
    public static final v9.c_2 editBodyContent;
    public static final v9.c_2 editDialogContent;
    public static final v9.c_2 editFooterContent;
    public static final v9.c_2 editSheetContent;
    public static final v9.c_2 editTopBarContent;

    static {
        defaultOffset = 0;
        ComposableRouteContent deleteBlock = new ComposableRouteContent(26);
        deleteDialogContent = new v9.c_2(deleteBlock, false, 424242868);
        editTopBarContent = new v9.c_2(new ButtonContentRenderer(5), false, 237749235);
        editBodyContent = new v9.c_2(new ButtonContentRenderer(6), false, -1721515665);
        editFooterContent = new v9.c_2(new ButtonContentRenderer(7), false, 2072501023);
        // editDialogContent and editSheetContent are the two constants deleteDialog hands to
        // AppAlertDialog.
        editDialogContent = new v9.c_2(new SwitchingComposeLambda2(24), false, -344029595);
        editSheetContent = new v9.c_2(new SwitchingComposeLambda2(25), false, -1292081561);
    }

    /**
     * Renders AppAlertDialog for the delete dialog. Every callback built here captures onEvent, so
     * onEvent is the only argument whose change decides whether the group reruns.
     */
    public static final void deleteDialog(kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int i) {
        n9.s_2 composerImpl = (n9.s_2) composer;
        composerImpl.startRestartGroup(604273289);
        int flags = i;
        // Bits 1–3 of i describe onEvent; when the caller left them 0, the composer is asked and
        // either 4 (changed) or 2 (unchanged) is recorded.
        if ((i & 6) == 0) {
            flags |= composerImpl.changedInstance(onEvent) ? 4 : 2;
        }
        // Worked case: i = 0 with onEvent unchanged gives flags 2, and 2 & 3 == 2, so the first
        // argument is false and the composer alone decides. A changed onEvent gives 4, and 4 & 3
        // == 0, so the body runs.
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            v9.c_2 confirmLabel = v9.h_2.d(-1766107544, new ContentLambda(29, onEvent), composerImpl);
            v9.c_2 content = v9.h_2.d(2054833769, new ElementsScreenLambda(0, onEvent), composerImpl);
            // True only when onEvent was reported changed. Together with the empty check, this
            // rebuilds the EventDispatcher callback on first composition and whenever onEvent
            // changes, and reuses it otherwise.
            boolean changed = (flags & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EventDispatcher(24, onEvent);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) remembered;
            // Sentry's compose integration tags the modifier with the name "DeleteDialog".
            androidx.compose.ui.Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "DeleteDialog");
            TokenUiHelpers.AppAlertDialog(null, editDialogContent, null, editSheetContent, confirmLabel, content, callback, modifier, composerImpl, 224304, 133);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the block registered for
        // that is built from the original i and onEvent.
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableIntCallback(i, 5, onEvent));
        }
    }

    /**
     * Renders the edit body inside ContentHost and, when the state asks for it, the delete dialog.
     * Change flags use three bits per parameter starting at bit 1: editElementState 1–3, onEvent
     * 4–6, showDeleteDialog 7–9, measureConfig 10–12. Bit 0 forces a rerun.
     */
    public static final void editElementContent(EditElementState editElementState, kotlin.jvm.functions.Function1 onEvent, boolean showDeleteDialog, MeasureConfig measureConfig, androidx.compose.runtime.Composer composer, int i, int i2) {
        int flags;
        n9.s_2 composerImpl = (n9.s_2) composer;
        composerImpl.startRestartGroup(-789836832);
        // Each slot is queried from the composer only when the caller left it 0. A caller that
        // already knows the state saves the comparison, as editElementBody does for
        // showDeleteDialog with 384.
        if ((i & 6) == 0) {
            flags = (composerImpl.changedInstance(editElementState) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composerImpl.changed(showDeleteDialog) ? 256 : 128;
        }
        // Bit 8 of i2 marks measureConfig as defaulted; its slot is then filled with 3072, and the
        // composer is not asked about the value that was passed.
        if ((i2 & 8) != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= composerImpl.changed(measureConfig) ? 2048 : 1024;
        }
        // 1171 masks the force bit and the low bit of each slot, so the composer may skip only
        // when all four slots read as unchanged and no force is set. Example: 2|16|128|1024 = 1170
        // allows a skip. A changed showDeleteDialog gives 256 instead of 128, so flags & 1171 =
        // 1042 and the body runs.
        if (composerImpl.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            if ((i2 & 8) != 0) {
                // When the body runs with the default bit set, measureConfig becomes null here, so
                // the restart block built below also captures null rather than the passed value.
                measureConfig = null;
            }
            // The body lambda captures onEvent, the state and showDeleteDialog; the
            // showDeleteDialog parameter reaches the screen only through this lambda.
            v9.c_2 body = v9.h_2.d(-801089858, new EditContentLambda(onEvent, editElementState, showDeleteDialog), composerImpl);
            // (flags >> 9) & 14 moves measureConfig's bits 10–12 down to bits 1–3, ContentHost's
            // first slot; 48 fills its second slot, which holds body.
            ArrayUtils.ContentHost(measureConfig, body, composerImpl, ((flags >> 9) & 14) | 48);
            // The dialog follows the state's own showDeleteDialog field, not the parameter of the
            // same name.
            if (editElementState.showDeleteDialog) {
                // Distinct replace-group keys keep the dialog's remembered values from being
                // matched against the empty branch when the field flips. The empty else group
                // keeps the group shape the same in both cases.
                composerImpl.startReplaceGroup(2101873533);
                // (flags >> 3) & 14 shifts onEvent's bits 4–6 into deleteDialog's first slot, so
                // deleteDialog skips its own comparison when that state is known.
                deleteDialog(onEvent, composerImpl, (flags >> 3) & 14);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2101909090);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original i and i2 plus the current locals, so a rerun
            // resolves the default measureConfig the same way.
            scope.updateScope(new DeferredRenderAction(editElementState, onEvent, showDeleteDialog, measureConfig, i, i2, 3));
        }
    }

    /**
     * Entry composable. It resolves the view model, then composes the effect observer, reads the
     * state, remembers the event reference and effect collector, and calls editElementBody.
     */
    public static final void editElementScreen(EditElementViewModel viewModel, androidx.compose.runtime.Composer composer, int i) {
        EditElementViewModel editElementViewModel;
        n9.s_2 composerImpl = (n9.s_2) composer;
        composerImpl.startRestartGroup(-62049231);
        // OR-ing in 2 marks the view-model slot as unchanged, so only the force bit matters. With
        // i = 0, flags is 2 and the composer alone decides; with i = 1, flags is 3 and the first
        // argument is true.
        int flags = i | 2;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // startDefaults and endDefaults bracket default-argument resolution; skipToGroupEnd in
            // the else branch skips that same group, leaving its slots untouched.
            composerImpl.startDefaults();
            // A view model is obtained from the store owner when bit 1 of i is clear or getDefaultsInvalid() is
            // true; otherwise the passed viewModel is kept.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ud.a_2.a(composerImpl);
                // Composing the screen outside any ViewModelStoreOwner throws here.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                gs.f_2 factory = ly.d_2.i(viewModelStoreOwner, composerImpl);
                composerImpl.startReplaceGroup(1729797275);
                // Owners implementing HasDefaultViewModelProviderFactory contribute their default
                // creation extras; others fall back to td.a_2.b.
                td.c_2 creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : td.a_2.b;
                ViewModel created = cj.b0_2.g0(EditElementViewModel.class, viewModelStoreOwner, factory, creationExtras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                editElementViewModel = (EditElementViewModel) created;
            } else {
                composerImpl.skipToGroupEnd();
                editElementViewModel = viewModel;
            }
            composerImpl.endDefaults();
            AppUtilsKt.ObserveViewModelEffect(editElementViewModel, composerImpl, 0);
            // The state is read on each composition from the collected stateFlow and cast to
            // EditElementState.
            EditElementState state = (EditElementState) NavigationHelpers.collectState(editElementViewModel.getStateFlow(), composerImpl).getValue();
            // The reference to the view model's onEvent is rebuilt only when the view-model
            // instance changes. editElementBody therefore sees a stable onEvent across
            // recompositions, and its own dispatchers are not rebuilt.
            boolean changed = composerImpl.changedInstance(editElementViewModel);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ReferenceDispatcher(1, editElementViewModel, EditElementViewModel.class, "onEvent", "onEvent(Lai/leonardo/generate/presentation/editelement/EditElementUiEvent;)V", 0, 18);
                composerImpl.updateRememberedValue(remembered);
            }
            // editElementBody compares both arguments itself regardless of i, so 0 is passed.
            editElementBody(state, (kotlin.jvm.functions.Function1) ((pw.f_2) remembered), composerImpl, 0);
            boolean changed2 = composerImpl.changedInstance(editElementViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The effect collector is likewise remembered per view-model instance before
                // CollectEffect receives it.
                remembered2 = new ComposeLambdaWrapper(22, editElementViewModel);
                composerImpl.updateRememberedValue(remembered2);
            }
            EffectHelpers.CollectEffect((kotlin.jvm.functions.Function3) remembered2, composerImpl, 0);
            // Storing the resolved view model here lets the restart block below rerun with it
            // instead of the argument first passed.
            viewModel = editElementViewModel;
        } else {
            composerImpl.skipToGroupEnd();
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatch(viewModel, i, 29));
        }
    }

    public static final void editElementBody(EditElementState editElementState, kotlin.jvm.functions.Function1 onEvent, androidx.compose.runtime.Composer composer, int i) {
        n9.s_2 composerImpl = (n9.s_2) composer;
        composerImpl.startRestartGroup(1976530756);
        // Unlike deleteDialog and editElementContent, both slots are always filled from the
        // composer, whatever i holds; i's bits are only OR-ed in.
        int flags = (composerImpl.changed(editElementState) ? 4 : 2) | i | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        // 19 covers the force bit and the low bits of both slots. Unchanged state and onEvent with
        // i = 0 give 2 | 16 = 18, so a skip is allowed. A changed state gives 4 | 16 = 20, and 20
        // & 19 = 16, so the body runs.
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            // isNotCompact chooses between the two layouts below and comes from the window size
            // class provided through LocalWindowSizeClass.
            boolean isNotCompact = TokenPlanUtils.isNotCompact((m9.b_2) composerImpl.consume(TokenPlanUtils.LocalWindowSizeClass));
            // eventFlags isolates onEvent's bits 4–6; a value of 32 means onEvent changed, and
            // that alone causes every remembered dispatcher below to be rebuilt.
            int eventFlags = flags & 112;
            boolean changed = eventFlags == 32;
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new EditEventDispatcher(1, onEvent);
                composerImpl.updateRememberedValue(remembered);
            }
            // Back presses are always intercepted and go to dispatcher 1, which sends
            // ConfirmEvent.
            FontLoader.BackHandler(true, (kotlin.jvm.functions.Function0) remembered, composerImpl, 0);
            // Any non-null state passes this check; a null state reaches the else branch, which
            // throws the result of HashUtils.invalidBranch.
            if (editElementState instanceof EditElementState) {
                composerImpl.startReplaceGroup(-1173560365);
                // A window compact in neither dimension wraps the content in SnackbarContainer. Others render
                // editElementContent directly and attach handleDismiss.
                if (isNotCompact) {
                    composerImpl.startReplaceGroup(-1173534015);
                    SnackbarState snackbarState = editElementState.snackbarState;
                    boolean changed2 = eventFlags == 32;
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Dispatchers 2 and 3 send ConfirmEvent and CancelEvent, and
                        // SnackbarContainer receives them in that order.
                        remembered2 = new EditEventDispatcher(2, onEvent);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) remembered2;
                    boolean changed3 = eventFlags == 32;
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered3 = new EditEventDispatcher(3, onEvent);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    // 3072 fills SnackbarContainer's fourth slot, which holds the content lambda
                    // built from the state and onEvent.
                    ArrayUtils.SnackbarContainer(snackbarState, callback, (kotlin.jvm.functions.Function0) remembered3, v9.h_2.d(1388597964, new EditDialogLambda(editElementState, onEvent), composerImpl), composerImpl, 3072);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1173155133);
                    // Here showDeleteDialog is false and measureConfig is null with i2 = 8, so the
                    // callee treats measureConfig as defaulted. 384 marks showDeleteDialog's slot
                    // as known, while (flags & 14) and eventFlags pass on the change state already
                    // computed for the state and onEvent.
                    editElementContent(editElementState, onEvent, false, null, composerImpl, (flags & 14) | 384 | eventFlags, 8);
                    SnackbarState snackbarState2 = editElementState.snackbarState;
                    boolean changed4 = eventFlags == 32;
                    Object remembered4 = composerImpl.rememberedValue();
                    if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Dispatcher 4 sends CancelEvent; handleDismiss receives it together with
                        // the snackbar state.
                        remembered4 = new EditEventDispatcher(4, onEvent);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    ComponentsKt.handleDismiss(snackbarState2, null, (kotlin.jvm.functions.Function0) remembered4, composerImpl, 0, 2);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                throw HashUtils.invalidBranch(composerImpl, 1070520141, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        s1_2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the current state, onEvent and the original i.
            scope.updateScope(new ComposeContentLambda(editElementState, onEvent, i, 3));
        }
    }
}
