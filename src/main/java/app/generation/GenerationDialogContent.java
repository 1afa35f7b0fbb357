/*
 * Holds one of four composable dialog bodies and runs it as a two-argument composable function of
 * composer and changed flags. Each constructor fixes kind and fills the six shared Object slots
 * with different types, and invoke casts them back by kind. Kind 1 re-renders the preset selection
 * bottom sheet. Kind 2 shows either a list popup or a media source menu. Kind 3 builds a clickable
 * edit container with two remembered composable lambdas. Kind 0 renders an add-more button whose
 * content is a ResultHandler. In kinds 0, 2 and 3, callbacks are wrapped in remembered action
 * objects, so a stable callback keeps the same action instance across recompositions.
 */
package app.generation;

import app.auth.session.AuthSessionManager;
import app.presets.CaldaZaContent;
import app.gartetix.ui.ClickAction;
import app.compose.SheetContentLambda;
import app.guidance.menu.DaldaZaMenu;
import app.guidance.menu.FenveLiaHostState;
import app.imagepicker2.ComposeUtils;
import app.imagepicker3.ImageSourceMenuState;
import app.media.ui.MediaSourceMenu;
import app.options.OptionSelectedAction;
import app.dispatch4.GenerationKind;
import app.dispatch4.PresetScreens;
import app.dispatch4.PresetSelectionViewModel;
import app.flow3.LambdaDispatch;
import app.ui5.SnackbarState;
import app.videosource.VideoSourceState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.billing4.a5_2;
import app.billing4.s6_2;
import app.billing4.v5_2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GenerationDialogContent implements Function2 {
    /**
     * Set only by the constructors, to 3, 2, 0 or 1. Kind 0 has no case of its own and is handled
     * by the default branch.
     */
    public final int kind;
    /**
     * The meaning of this and the other Object slots depends on kind. onDismiss holds a Function1
     * for kinds 0 to 2 but a SnackbarState for kind 3, so each cast in invoke must match what its
     * constructor stored.
     */
    public final Object onDismiss;
    public final Object state;
    public final Function0 onClick;
    public final Object settings;
    public final Object content;
    public final Object theme;

    public Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {

            // Kind 1 ignores flagsObj and has no skip check. It always calls
            // PresetSelectionBottomSheet, passing updateChangedFlags(7) as the changed value.
            case 1:
                {
                    GenerationKind state = (GenerationKind) this.state;
                    Function1 onDismiss = (Function1) this.onDismiss;
                    Function0 onShowPaywall = (Function0) this.settings;
                    PresetSelectionViewModel viewModel = (PresetSelectionViewModel) this.content;
                    v5_2 refreshJob = (v5_2) this.theme;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    PresetScreens.PresetSelectionBottomSheet(state, this.onClick, onDismiss, onShowPaywall, viewModel, refreshJob, composer, flags1);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FenveLiaHostState activePickerState = (FenveLiaHostState) this.settings;
                    CaldaZaContent localVideoSettings = (CaldaZaContent) this.state;
                    Function1 onVideoSettingsChanged = (Function1) this.onDismiss;
                    ImageSourceMenuState cameraLauncher = (ImageSourceMenuState) this.theme;
                    VideoSourceState videoSourceState = (VideoSourceState) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // Only the two low bits of flags are tested. Flags 2 gives changedParams false
                    // and force 0, flags 3 gives true and 1, and flags 0 gives true and 0.
                    // shouldExecute then chooses between running the body and skipping the group.
                    boolean changedParams = (flags & 3) != 2;
                    int force = flags & 1;
                    x9.g0_2 composerImpl = (x9.g0_2) composer;
                    if (composerImpl.shouldExecute(changedParams, force)) {
                        // enabled picks the list popup or the media source menu. The two replace
                        // groups use different keys, so when enabled flips between passes the
                        // stored slots of one branch are replaced, not reused by the other.
                        boolean enabled = activePickerState.enabled;
                        Function0 onClick = this.onClick;
                        if (enabled) {
                            composerImpl.startReplaceGroup(289343930);
                            // The popup is shown expanded only while
                            // showModelModifierDropDownState is a GuidanceBanner. The else branch
                            // applies the same test to the media menu.
                            boolean changed = localVideoSettings.showModelModifierDropDownState instanceof GuidanceBanner;
                            List sizes = activePickerState.menuItems;
                            boolean changedDismiss = composerImpl.changed(onVideoSettingsChanged);
                            Object action = composerImpl.rememberedValue();
                            // A new OptionSelectedAction is built only when f reports the callback
                            // changed or the slot holds Composer.Empty. Otherwise the stored instance is
                            // reused, so the same callback yields the same action object.
                            if (changedDismiss || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                action = new OptionSelectedAction(21, onVideoSettingsChanged);
                                composerImpl.updateRememberedValue(action);
                            }

                            // Call the menu
                            DaldaZaMenu.showDismissablePopup(changed, sizes, (Function1) action, onClick, GenerateScreenKt.rememberMenuParams(composer), GenerateScreenKt.UnitOffset, composer, 196608);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(289887298);
                            // This menu gets cameraLauncher and videoSourceState instead of an
                            // item list. It shares the same onClick, menu params and UnitOffset as
                            // the popup branch.
                            MediaSourceMenu.show(localVideoSettings.showModelModifierDropDownState instanceof GuidanceBanner, cameraLauncher, videoSourceState, onClick, GenerateScreenKt.rememberMenuParams(composer), GenerateScreenKt.UnitOffset, false, false, null, null, null,
                                    composer, 113467392, 7680);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // When shouldExecute declines, nothing is recomposed and the group's
                        // previous output is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

            case 3:
                {
                    // For kind 3, state is an s6_2, onDismiss a SnackbarState, settings an
                    // AuthSessionManager, content a Function0 and theme a ComposableLambda.
                    s6_2 state = (s6_2) this.state;
                    SnackbarState onDismiss = (SnackbarState) this.onDismiss;
                    AuthSessionManager settings = (AuthSessionManager) this.settings;
                    Function0 content = (Function0) this.content;
                    ComposableLambda theme = (ComposableLambda) this.theme;
                    androidx.compose.runtime.Composer localComposer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    boolean changedParams = (flags & 3) != 2;
                    int force = flags & 1;
                    x9.g0_2 composerImpl = (x9.g0_2) localComposer;
                    if (composerImpl.shouldExecute(changedParams, force)) {
                        // The interaction source is created and registered only when the slot
                        // holds the Composer.Empty marker. Later passes reuse the remembered one.
                        Object remembered = composerImpl.rememberedValue();
                        x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        t8.j_2 interactionSource = (t8.j_2) (remembered == empty ? ComposeUtils.createAndRegister(composerImpl) : remembered);
                        Function0 onClick = this.onClick;
                        boolean changedClick = composerImpl.changed(onClick);
                        Object action = composerImpl.rememberedValue();
                        // ClickAction(1, onClick) is kept across passes and replaced only when
                        // onClick changes or the slot is still Composer.Empty.
                        if (changedClick || action == empty) {
                            action = new ClickAction(1, onClick);
                            composerImpl.updateRememberedValue(action);
                        }
                        Function0 clickAction = (Function0) action;
                        // The clickable modifier ties the remembered interaction source to the
                        // remembered click action, so both stay stable across recompositions with
                        // the same onClick.
                        na.q_2 clickable = androidx.compose.foundation.b_2.b(androidx.compose.ui.Modifier.Companion, interactionSource, null, false, null, null, clickAction, 28);
                        long disabledColor = ta.u_2.f;
                        // The modifier chain puts the "EditDialog" Sentry tag ahead of clickable.
                        // The two composable lambdas are remembered under fixed keys:
                        // LambdaDispatch(9) gets only state, and SheetContentLambda gets the
                        // remaining four slot values.
                        a5_2.a(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "EditDialog").then(clickable), null, null,
                                ComposableLambdaKt.rememberComposableLambda(2032075514, true, new LambdaDispatch(9, state), localComposer, 0), null, 0, disabledColor, 0L, null,
                                ComposableLambdaKt.rememberComposableLambda(897674193, true, new SheetContentLambda(onDismiss, state, settings, content, theme), localComposer, 0), localComposer, 806882304, 438);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // This branch serves kind 0. The locals keep the names they are given here,
                    // although they hold the String, Function1, FenveLiaHostState, ContentState
                    // and ImageSourceMenuState passed to the kind-0 constructor.
                    String cardTitle = (String) this.state;
                    Function1 onIncreaseClick = (Function1) this.onDismiss;
                    FenveLiaHostState buttonText = (FenveLiaHostState) this.settings;
                    ContentState onDecreaseClick = (ContentState) this.content;
                    ImageSourceMenuState onClick1 = (ImageSourceMenuState) this.theme;
                    androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    boolean changedParams = (flags & 3) != 2;
                    int force = flags & 1;
                    x9.g0_2 composerImpl = (x9.g0_2) composer9;
                    if (composerImpl.shouldExecute(changedParams, force)) {
                        boolean changedDismiss = composerImpl.changed(onIncreaseClick);
                        Object action = composerImpl.rememberedValue();
                        // NavigationAction kind 3 passes OnAddModelModifierClicked(true) to
                        // onIncreaseClick when invoked. It is rebuilt only when that callback
                        // changes or the slot is empty.
                        if (changedDismiss || action == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            action = new NavigationAction(3, onIncreaseClick);
                            composerImpl.updateRememberedValue(action);
                        }
                        // ResultHandler kind 1 takes its default branch, the reference drop-down.
                        // The same onIncreaseClick becomes its onChange and this.onClick becomes
                        // its onResult.
                        GenerateScreenKt.AddMoreButton(cardTitle, (Function0) action, ComposableLambdaKt.rememberComposableLambda(-1541104362, true, new ResultHandler(buttonText, onDecreaseClick, onIncreaseClick, this.onClick, onClick1, 1), composer9, 0), composer9, 384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }

        }

    }

    /**
     * Kind 3 constructor. Its parameter order differs from the others, so each argument is
     * assigned to a slot explicitly.
     */
    public GenerationDialogContent(Function0 onClick, s6_2 state, SnackbarState onDismiss, AuthSessionManager settings, Function0 content, ComposableLambda theme) {
        this.kind = 3;
        this.onClick = onClick;
        this.state = state;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.content = content;
        this.theme = theme;
    }

    /**
     * Kind 2 constructor, storing the picker host state in settings and the video source state in
     * content.
     */
    public GenerationDialogContent(FenveLiaHostState settings, CaldaZaContent state, Function1 onDismiss, Function0 onClick, ImageSourceMenuState theme, VideoSourceState content) {
        this.kind = 2;
        this.settings = settings;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.theme = theme;
        this.content = content;
    }

    /**
     * Kind 0 constructor, served by the default branch of invoke.
     */
    public GenerationDialogContent(String state, Function1 onDismiss, FenveLiaHostState settings, ContentState content, Function0 onClick, ImageSourceMenuState theme) {
        this.kind = 0;
        this.state = state;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.content = content;
        this.onClick = onClick;
        this.theme = theme;
    }

    /**
     * Kind 1 constructor for the preset bottom sheet branch.
     */
    public GenerationDialogContent(GenerationKind state, Function0 onClick, Function1 onDismiss, Function0 settings, PresetSelectionViewModel content, v5_2 theme, int changed) {
        this.kind = 1;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.settings = settings;
        this.content = content;
        this.theme = theme;
    }

}
