/*
 * Draws the DaldaZa screen with Jetpack Compose. DaldaZaRoute gets the view model from the nearest
 * ViewModelStoreOwner, binds it, collects its state flow and remembers a handler that forwards
 * each GuidanceEvent to the view model's onEvent. DaldaZaRender installs a back handler that sends
 * BackPressed, then picks a view by state. Content goes to DaldaZaContent, which lays out a top
 * bar, a body and a snackbar; Loading goes to DaldaZaLoadingView. Each composable packs
 * per-argument change bits into an int, skips its body when nothing changed, and registers itself
 * to be called again with the same arguments.
 */
package app.guidance.tile;

import app.callbacks.HashUtils;
import app.core.util.ViewModelHelpers;
import app.api.SnackbarState;
import app.imagepicker.ImagePickerScreenParts;
import app.nav.BaseNavigationViewModel;
import app.ui.components.DesignSystemEntries;
import app.util4.ResultUtils;
import commonui.WindowSizeClasses;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;
import io.sentry.compose.SentryModifier;

public abstract class DaldaZaScreens {
    /**
     * Created once at class load from DaldaZaScreenParts.routeContent with a fixed group key, so
     * every use shares one instance.
     */
    public static final ComposableLambda contentStyle;
    /**
     * Wraps DaldaZaScreenParts.title, is created once at class load, and fills the first slot of
     * TopBar in DaldaZaContent.
     */
    public static final ComposableLambda loadingStyle;
    public static final int zeroIndex;
    public static final int zeroKey = 0;

    static {
        zeroIndex = 0;
        contentStyle = ComposableLambdaKt.composableLambdaInstance(-2141509002, false, DaldaZaScreenParts.routeContent);
        loadingStyle = ComposableLambdaKt.composableLambdaInstance(-169204167, false, DaldaZaScreenParts.title);
    }

    /**
     * Lays out the Content state. The low bits of i2 are the caller's change word: value 1 forces
     * the body to run, and the bits in mask 48 describe function1.
     */
    public static final void DaldaZaContent(Content contentState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-751604105);
        boolean stateChanged = composerImpl.changedInstance(contentState);
        int columns = 2;
        // contentState is always rechecked here: 4 marks it changed and 2 unchanged. The result is
        // ORed onto i2, so the caller's bits survive.
        int dirty = i2 | (stateChanged ? 4 : 2);
        // If the caller left the function1 bits (mask 48) empty, the identity check is made here.
        // DaldaZaRender always fills them, so this check is skipped on that path.
        if ((i2 & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // (dirty & 19) equals 18 only when both arguments read as unchanged (2 and 16) and value 1
        // is clear. Example: dirty 18 skips, while dirty 20 (4 | 16, state changed) runs.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Compact layouts show a single column.
            if (WindowSizeClasses.isCompact(composerImpl.consume(WindowSizeClasses.LocalWindowSize))) {
                columns = 1;
            }
            // The width state is created again when getControlNets() returns a value that differs
            // from the last composition, or when nothing is remembered yet. New control nets
            // therefore reset the width.
            boolean controlNetsChanged = composerImpl.changed(contentState.getControlNets());
            Object K = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (controlNetsChanged || K == empty) {
                K = DaldaZaScreenParts.widthState();
                composerImpl.updateRememberedValue(K);
            }
            MutableState widthState = (MutableState) K;
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            // onEventBits is 32 only when function1 is a new instance. The resume callback is then
            // rebuilt to capture the new handler. Otherwise the remembered callback already holds
            // the same instance.
            int onEventBits = dirty & 112;
            int onEventChanged = onEventBits == 32 ? 1 : 0;
            Object K7 = composerImpl.rememberedValue();
            if (onEventChanged != 0 || K7 == empty) {
                K7 = (Function0<Unit>) () -> {
                    function1.invoke(ScreenResumed.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(K7);
            }
            // LifecycleEventEffect gets ON_RESUME and the action above, which sends ScreenResumed.
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) K7, composerImpl, 6, 2);
            // The back-button slot is built from function1 and remembered under its own key, so it
            // persists across recompositions.
            ComposableLambda d5 = ComposableLambdaKt.rememberComposableLambda(-301527912, true, DaldaZaScreenParts.backButton(function1), composerImpl, 54);
            // Tags the top bar's modifier for Sentry as DaldaZaContentView.
            Modifier a11 = SentryModifier.sentryTag(Modifier.Companion, "DaldaZaContentView");
            // Already a composable lambda with a receiver: wrapped again, it would be called as one without.
            Object d8 = DaldaZaScreenParts.closeAction(function1);
            // The body receives the handler, the column count chosen above, the state and the
            // remembered width state.
            ComposableLambda d10 = ComposableLambdaKt.rememberComposableLambda(-99594639, true, new DaldaZaContentBody(function1, columns, contentState, widthState), composerImpl, 54);
            // TopBar slot order: loadingStyle, back button, tagged modifier, close action, body.
            ImagePickerScreenParts.TopBar((Function2) loadingStyle, (Function2) d5, a11, (Function3) d8, (Function2) d10, composerImpl, 3126);
            SnackbarState snackbar = contentState.getSnackbarState();
            // Rebuilt by the same rule as the resume callback, from the same onEventBits.
            int onEventChanged2 = onEventBits == 32 ? 1 : 0;
            Object K9 = composerImpl.rememberedValue();
            if (onEventChanged2 != 0 || K9 == empty) {
                // Sends SnackbarDismissed when the snackbar callback fires.
                K9 = (Function0<Unit>) () -> {
                    function1.invoke(SnackbarDismissed.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(K9);
            }
            // The snackbar state is read from contentState on every run, so a new Content brings
            // its own snackbar.
            DesignSystemEntries.r(snackbar, null, (Function0) K9, composerImpl, 0, 2);
        } else {
            // Both arguments are unchanged and the force bit is clear, so the previous composition
            // output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r2 = composerImpl.endRestartGroup();
        // When a restart scope exists, recomposition calls this method again with the same
        // arguments. i2 | 1 sets the force bit so that rerun does not skip.
        if (r2 != null) {
            r2.updateScope((restartComposer, ignored) -> {
                DaldaZaContent(contentState, function1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Uses the same change-bit layout as DaldaZaContent: 4 or 2 for loadingState, 32 or 16
     * for function1.
     */
    public static final void DaldaZaLoadingView(Loading loadingState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-633571535);
        int dirty = (composerImpl.changedInstance(loadingState) ? 4 : 2) | i2;
        if ((i2 & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier a10 = SentryModifier.sentryTag(Modifier.Companion, "DaldaZaLoadingView");
            Modifier r4 = SentryModifier.sentryTag(Modifier.Companion, "DaldaZaLoadingView").then(Modifier.Companion);
            // Two separately tagged chains are joined: the outer modifier and the one padded by
            // the system-bar insets. Both carry DaldaZaLoadingView, and the padding keeps the
            // loading content clear of the status and navigation bars.
            DesignSystemEntries.N(a10.then(WindowInsetsPaddingKt.windowInsetsPadding(r4, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6))), false, 0.0f, 0.0f,
                    ComposableLambdaKt.rememberComposableLambda(-890593468, true, DaldaZaScreenParts.loadingContent(loadingState, function1), composerImpl, 54), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r9 = composerImpl.endRestartGroup();
        if (r9 != null) {
            r9.updateScope((restartComposer, ignored) -> {
                DaldaZaLoadingView(loadingState, function1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Entry composable. The view-model argument is replaced by the owner's instance unless i2 has
     * value 1 and the defaults are still valid.
     */
    public static final void DaldaZaRoute(DaldaZaViewModel daldaZaViewModel, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1749856291);
        // ORing 2 marks the argument unchanged, so (dirty & 3) differs from 2 only when i2 has
        // value 1. Example: i2 of 0 gives 2 and leaves the choice to shouldExecute; i2 of 1 gives
        // 3 and runs.
        int dirty = i2 | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced rerun with valid defaults the lookup is skipped, and the view model
            // captured in the previous pass is kept.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Composing this route where no ViewModelStoreOwner is provided throws here,
                // before any lookup.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = ResultUtils.viewModelFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; all others get
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Looks the view model up by class in the owner's store, using the factory and
                // extras above.
                ViewModel viewModel = ViewModelHelpers.getViewModel(DaldaZaViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                daldaZaViewModel = (DaldaZaViewModel) viewModel;
            }
            BaseNavigationViewModel navigationViewModel = daldaZaViewModel;
            composerImpl.endDefaults();
            // Binding happens before the state is collected, on every pass that runs the body.
            DaldaZaScreenParts.bindViewModel(navigationViewModel, composerImpl, 0);
            // collectAsState recomposes the route on each new flow value. The cast requires the
            // flow to hold a DaldaZaUiState, and DaldaZaRender further requires Content or
            // Loading.
            DaldaZaUiState daldaZaUiState = (DaldaZaUiState) SnapshotStateKt.collectAsState(navigationViewModel.getStateFlow(), null, composerImpl, 0, 1).getValue();
            // The router is rebuilt only when the view-model instance changes. DaldaZaRender
            // therefore usually gets the same handler and marks it unchanged with 16.
            boolean h3 = composerImpl.changedInstance(navigationViewModel);
            Object K7 = composerImpl.rememberedValue();
            if (h3 || K7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                final DaldaZaViewModel eventTarget = (DaldaZaViewModel) navigationViewModel;
                Function1<GuidanceEvent, Unit> actionRouter = event -> {
                    eventTarget.onEvent(event);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(actionRouter);
                K7 = actionRouter;
            }
            // Passing 0 leaves every change check to DaldaZaRender.
            DaldaZaRender(daldaZaUiState, (Function1) K7, composerImpl, 0);
            daldaZaViewModel = (DaldaZaViewModel) navigationViewModel;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            // Captured so the rerun gets the view model resolved in this pass, not the original
            // argument.
            final DaldaZaViewModel resolvedViewModel = daldaZaViewModel;
            r2.updateScope((restartComposer, ignored) -> {
                DaldaZaRoute(resolvedViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Installs a back handler for every state, then draws the view that matches the state's type.
     */
    public static final void DaldaZaRender(DaldaZaUiState daldaZaUiState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1471630370);
        // No slot bits from i2 are trusted here. The state is compared with changed, which tests
        // equality, and function1 by identity on every call.
        int dirty = (composerImpl.changed(daldaZaUiState) ? 4 : 2) | i2 | (composerImpl.changedInstance(function1) ? 32 : 16);
        int changedFlag = 1;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Example: dirty 36 (4 | 32) gives dirty & 112 of 32, so the back callback is rebuilt
            // around the new handler.
            int onEventChanged = (dirty & 112) != 32 ? 0 : changedFlag;
            Object K = composerImpl.rememberedValue();
            if (onEventChanged != 0 || K == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                K = (Function0<Unit>) () -> {
                    function1.invoke(BackPressed.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(K);
            }
            // BackHandler gets true and the action above, which sends BackPressed.
            BackHandlerKt.BackHandler(true, (Function0) K, composerImpl, 0, 0);
            if (daldaZaUiState instanceof Content) {
                composerImpl.startReplaceGroup(-1192537819);
                // dirty & 126 keeps the argument bits and drops the force bit. Since 16 or 32 is
                // always set, the child skips its own function1 check.
                DaldaZaContent((Content) daldaZaUiState, function1, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else {
                // A state that is neither Content nor Loading throws through
                // HashUtils.invalidBranch, so any new state type needs its own branch here.
                if (!(daldaZaUiState instanceof Loading)) {
                    throw HashUtils.invalidBranch(composerImpl, -1192539498, false);
                }
                composerImpl.startReplaceGroup(-1192535195);
                DaldaZaLoadingView((Loading) daldaZaUiState, function1, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            r2.updateScope((restartComposer, ignored) -> {
                DaldaZaRender(daldaZaUiState, function1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
