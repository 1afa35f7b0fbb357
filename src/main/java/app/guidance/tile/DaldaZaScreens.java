package app.guidance.tile;

import app.account.delete.ActionRouter;
import app.account.delete.ComposableRouteContent;
import app.account.delete.ContentLambda;
import app.account.delete.DispatchLambda;
import app.account.delete.ScreenLambda;
import app.base.SwitchLambda;
import app.blueprints.entry.TabSelectorAction;
import app.collect.PickerScreenLambda;
import app.common.AppUtilsKt;
import app.compose.BranchErrors;
import app.core.util.ViewModelHelpers;
import app.designsystem.state.SnackbarState;
import app.nav.BaseNavigationViewModel;
import app.tokens.ui.TokenPlanUtils;
import app.ui.components.ComponentsKt;
import app.ui3.LambdaDispatcher;
import app.util4.ResultUtils;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import n9.ComposerImpl;
import n9.MutableState;
import n9.RecomposeScopeImpl;
import td.CreationExtras;
import ub.Dp;
import v9.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public abstract class DaldaZaScreens {
    public static final ComposableLambdaImpl contentStyle;
    public static final ComposableLambdaImpl loadingStyle;
    public static final int zeroIndex;
    public static final int zeroKey = 0;

    static {
        zeroIndex = 0;
        // Both composable lambdas are created once at class load and shared by every composition.
        ContentLambda contentLambda = new ContentLambda(4);
        contentStyle = new ComposableLambdaImpl(contentLambda, false, -2141509002);
        SwitchLambda switchLambda = new SwitchLambda(15);
        loadingStyle = new ComposableLambdaImpl(switchLambda, false, -169204167);
    }

    /**
     * Draws the guidance list with its scaffold, resume action and snackbar. In i2, 4 or 2 marks
     * contentState as changed or unchanged, and 32 or 16 does the same for function1.
     */
    public static final void DaldaZaContent(ContentState contentState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-751604105);
        boolean stateChanged = composerImpl.changedInstance(contentState);
        int columns = 2;
        int dirty = i2 | (stateChanged ? 4 : 2);
        // If the caller already set function1's bits (within 48), they are kept and not checked
        // again.
        if ((i2 & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        // The body runs whenever (dirty & 19) != 18. dirty 20 (4|16) gives 16 and runs, while
        // dirty 18 (2|16) gives 18 and the group may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Compact layouts show a single column.
            if (TokenPlanUtils.isCompact((m9.b_2) composerImpl.consume(TokenPlanUtils.localAuthProvider))) {
                columns = 1;
            }
            // The width state starts again at 0 dp on first use and whenever
            // contentState.controlNets changes.
            boolean controlNetsChanged = composerImpl.changed(contentState.controlNets);
            Object K = composerImpl.rememberedValue();
            n9.v0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (controlNetsChanged || K == empty) {
                K = n9.b_2.u(new Dp(0.0f));
                composerImpl.updateRememberedValue(K);
            }
            MutableState widthState = (MutableState) K;
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            // These are bits 4 to 6 of dirty. The value 32 means function1 changed, which forces
            // both remembered actions below to be rebuilt around it.
            int onEventBits = dirty & 112;
            int onEventChanged = onEventBits == 32 ? 1 : 0;
            Object K7 = composerImpl.rememberedValue();
            if (onEventChanged != 0 || K7 == empty) {
                K7 = new TabSelectorAction(6, function1);
                composerImpl.updateRememberedValue(K7);
            }
            // u.x_2.c gets ON_RESUME and the mode 6 action, which sends ScreenResumed.
            u.x_2.c(event, null, (Function0) K7, composerImpl, 6);
            ComposableLambdaImpl d5 = v9.h_2.d(-301527912, new ScreenLambda(9, function1), composerImpl);
            Modifier a11 = io.sentry.compose.e_2.a("DaldaZaContentView");
            ComposableLambdaImpl d8 = v9.h_2.d(439348398, new PickerScreenLambda(1, function1), composerImpl);
            // The body captures the column count and width state computed above, so both must be
            // ready before this line.
            ComposableLambdaImpl d10 = v9.h_2.d(-99594639, new DaldaZaContentBody(function1, columns, contentState, widthState), composerImpl);
            ComponentsKt.ScreenScaffold(loadingStyle, d5, a11, d8, null, null, 0L, 0.0f, null, false, null, d10, composerImpl, 3126, 48, 2036);
            SnackbarState snackbar = contentState.snackbarState;
            int onEventChanged2 = onEventBits == 32 ? 1 : 0;
            Object K9 = composerImpl.rememberedValue();
            if (onEventChanged2 != 0 || K9 == empty) {
                // Mode 7 sends BlueprintInput when the snackbar callback fires.
                K9 = new TabSelectorAction(7, function1);
                composerImpl.updateRememberedValue(K9);
            }
            ComponentsKt.StateSnackbar(snackbar, null, (Function0) K9, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A restart replays the same contentState, function1 and the original i2, not the computed
        // dirty bits.
        RecomposeScopeImpl r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            r2.block = new DispatchLambda(contentState, function1, i2, 4);
        }
    }

    /**
     * Uses the same change-bit layout as DaldaZaContent: 4 or 2 for loadingState, 32 or 16
     * for function1.
     */
    public static final void DaldaZaLoadingView(LoadingState loadingState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-633571535);
        int dirty = (composerImpl.changedInstance(loadingState) ? 4 : 2) | i2;
        if ((i2 & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier a10 = io.sentry.compose.e_2.a("DaldaZaLoadingView");
            Modifier r4 = io.sentry.compose.e_2.a("DaldaZaLoadingView").then(z9.o_2.b);
            WeakHashMap viewMap = l8.y1_2.v;
            ComponentsKt.LoadingContainer(a10.then(l8.f_2.p(r4, l8.e_2.e(composerImpl).g)), false, 0.0f, 0.0f,
                    v9.h_2.d(-890593468, new ComposableRouteContent(15, loadingState, function1), composerImpl), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl r9 = composerImpl.endRestartGroup();
        if (r9 != null) {
            // A restart replays loadingState, function1 and the original i2.
            r9.block = new DispatchLambda(loadingState, function1, i2, 5);
        }
    }

    /**
     * The passed view model is kept only when bit 0 of i2 is set and defaults are valid. Otherwise
     * it is replaced by one resolved from the ViewModelStoreOwner.
     */
    public static final void DaldaZaRoute(DaldaZaViewModel daldaZaViewModel, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1749856291);
        // The view model always counts as unchanged (2). With i2 = 0, dirty & 3 is 2 and the group
        // may be skipped; with i2 = 1 it is 3 and runs.
        int dirty = i2 | 2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = ud.a_2.a(composerImpl);
                // Throws IllegalStateException when no ViewModelStoreOwner is available; there is
                // no fallback.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                gs.f_2 factory = ResultUtils.createHiltViewModelFactory(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; all others get
                // td.a_2.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : td.a_2.b;
                ViewModel viewModel = ViewModelHelpers.getViewModel(DaldaZaViewModel.class, owner, factory, extras, composerImpl);
                // These two calls close the two replaceable groups opened above, innermost first;
                // dropping either leaves the composer unbalanced.
                composerImpl.end(false);
                composerImpl.end(false);
                daldaZaViewModel = (DaldaZaViewModel) viewModel;
            }
            BaseNavigationViewModel navigationViewModel = daldaZaViewModel;
            composerImpl.endDefaults();
            AppUtilsKt.bindViewModel(navigationViewModel, composerImpl, 0);
            DaldaZaUiState daldaZaUiState = (DaldaZaUiState) u.u_2.q(navigationViewModel.getState(), composerImpl).getValue();
            boolean h3 = composerImpl.changedInstance(navigationViewModel);
            Object K7 = composerImpl.rememberedValue();
            // The onEvent reference is rebuilt only when the view model instance changes, so
            // recompositions keep passing the same function.
            if (h3 || K7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActionRouter actionRouter = new ActionRouter(1, navigationViewModel, DaldaZaViewModel.class, "onEvent",
                        "onEvent(Lai/leonardo/generate/presentation/daldaza/DaldaZaUiEvent;)V", 0, 11);
                composerImpl.updateRememberedValue(actionRouter);
                K7 = actionRouter;
            }
            DaldaZaRender(daldaZaUiState, (Function1) K7, composerImpl, 0);
            // Writes back the resolved view model so the restart block below captures it instead
            // of the caller's argument.
            daldaZaViewModel = (DaldaZaViewModel) navigationViewModel;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            r2.block = new LambdaDispatcher(daldaZaViewModel, i2, 6);
        }
    }

    /**
     * Registers the back action, then renders content or loading. function1's change bits are
     * always checked here, even when i2 already carries them.
     */
    public static final void DaldaZaRender(DaldaZaUiState daldaZaUiState, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1471630370);
        int dirty = (composerImpl.changed(daldaZaUiState) ? 4 : 2) | i2 | (composerImpl.changedInstance(function1) ? 32 : 16);
        int changedFlag = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            int onEventChanged = (dirty & 112) != 32 ? 0 : changedFlag;
            Object K = composerImpl.rememberedValue();
            if (onEventChanged != 0 || K == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                K = new TabSelectorAction(5, function1);
                composerImpl.updateRememberedValue(K);
            }
            // ty.a_2.a gets false and the mode 5 action, which sends BackPressed.
            ty.a_2.a(false, (Function0) K, composerImpl, 0);
            if (daldaZaUiState instanceof ContentState) {
                composerImpl.startReplaceGroup(-1192537819);
                // dirty & 126 drops bit 0 and passes bits 1 to 6, the change bits of both
                // parameters.
                DaldaZaContent((ContentState) daldaZaUiState, function1, composerImpl, dirty & 126);
                composerImpl.end(false);
            } else {
                // A state that is neither ContentState nor LoadingState throws through
                // BranchErrors.unmatched, so any new state type needs its own branch here.
                if (!(daldaZaUiState instanceof LoadingState)) {
                    throw BranchErrors.unmatched(composerImpl, -1192539498, false);
                }
                composerImpl.startReplaceGroup(-1192535195);
                DaldaZaLoadingView((LoadingState) daldaZaUiState, function1, composerImpl, dirty & 126);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl r2 = composerImpl.endRestartGroup();
        if (r2 != null) {
            r2.block = new ComposableRouteContent(daldaZaUiState, function1, i2, 14);
        }
    }
}
