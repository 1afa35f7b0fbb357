/*
 * Composes the open-source licences screen. OpenSourceLicensesScreen resolves an
 * OpenSourceLicensesViewModel from the current ViewModelStoreOwner and observes its effects. It
 * then produces a Libs value through produceState from a remembered SubscriptionTask keyed on the
 * context and the R.raw.aboutlibraries id. Until that value is non-null nothing is drawn. After
 * that, OpenSourceLicensesView receives it with a back callback built on the view model and lays
 * out a top app bar from the static title, an onBack navigation slot and a libs content slot. Both
 * functions register restart blocks holding their arguments.
 */
package app.licenses;

import ai.leonardo.leonardo.R;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.account.delete.ComposableRouteContent;
import app.account.delete.DispatchLambda;
import app.account.delete.ButtonContent;
import app.base.SwitchLambda;
import app.common.AppUtilsKt;
import app.core.util.ViewModelHelpers;
import app.licenses2.Libs;
import app.ui.components.ComponentsKt;
import app.ui3.ComposeLambdaWrapper;
import app.ui2.SwitchTask;
import app.permission.DialogActionLambda;
import app.subscription2.SubscriptionTask;
import app.util4.ResultUtils;
import app.ui3.LambdaDispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposerHelpers;
import androidx.compose.runtime.ComposerImpl;
import runtime.EmptyMarker;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.StateProvider;
import androidx.compose.runtime.Composer;

import extras.CreationExtras;
import extras.CreationExtrasHolder;

import locals.CancelDefaults;

import lambdas.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import viewmodel.ViewModelFactory;

import modifier.Modifier;

public abstract class OpenSourceLicensesScreenKt {
    public static final int STABLE_DEFAULT = 0;
    public static final int stable;
    public static final ComposableLambda routeContentLambda;
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda buttonLambda;

    static {
        // The three lambdas are built once at class load and are shared by every composition.
        // titleLambda is the first argument of topAppBarTitle in OpenSourceLicensesView.
        stable = 0;
        ComposableRouteContent routeContent = new ComposableRouteContent(8);
        routeContentLambda = new ComposableLambda(routeContent, false, 881914998);
        LambdaDispatcher dispatcher = new LambdaDispatcher(26);
        titleLambda = new ComposableLambda(dispatcher, false, -556529392);
        ButtonContent buttonContent = new ButtonContent(14);
        buttonLambda = new ComposableLambda(buttonContent, false, 1643131312);
    }

    /**
     * The argument is replaced by the owner's view model unless the lowest bit of i is set and the
     * defaults are still valid.
     */
    public static final void OpenSourceLicensesScreen(OpenSourceLicensesViewModel openSourceLicensesViewModel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1561935432);
        // The view model is flagged unchanged, so i = 0 gives dirty & 3 = 2 and shouldExecute
        // receives false, while i = 1 gives 3 and true.
        int dirty = i | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = CancelDefaults.current(composerImpl);
                if (owner != null) {
                    ViewModelFactory factory = ResultUtils.viewModelFactory(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Uses the owner's default creation extras when it supplies a default factory;
                    // otherwise it uses empty extras.
                    CreationExtrasHolder extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.EMPTY;
                    ViewModel viewModel = ViewModelHelpers.obtainViewModel(OpenSourceLicensesViewModel.class, owner, factory, extras, composerImpl);
                    // The two endGroup calls close the two replaceable groups opened above,
                    // innermost first.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    openSourceLicensesViewModel = (OpenSourceLicensesViewModel) viewModel;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            AppUtilsKt.ObserveViewModelEffect(openSourceLicensesViewModel, composerImpl, 8);
            composerImpl.startReplaceGroup(253384876);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composerImpl.startReplaceGroup(-1633490746);
            // Uses | rather than || so both change checks always run. Each check records its value
            // in the composition, and skipping one would shift the slots read after it.
            boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInt(R.raw.aboutlibraries);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The task is rebuilt on first composition or when the context instance or the
            // resource id changes.
            if (invalid || remembered == empty) {
                remembered = new SubscriptionTask(context, null, 12);
                composerImpl.updateRememberedValue(remembered);
            }
            Function2 function2 = (Function2) remembered;
            composerImpl.endGroup(false);
            // The produced state starts at null and takes the Libs value the task sets. Reading it
            // below recomposes this scope when that value arrives.
            StateProvider librariesState = ComposerHelpers.produceState(null, function2, composerImpl);
            composerImpl.endGroup(false);
            Libs libs = (Libs) librariesState.getValue();
            // While libs is null, an empty group takes the view's place, which keeps a group in
            // both branches.
            if (libs == null) {
                composerImpl.startReplaceGroup(57444611);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(57444612);
                boolean viewModelChanged = composerImpl.changedInstance(openSourceLicensesViewModel);
                Object rememberedBack = composerImpl.rememberedValue();
                // The back callback is rebuilt only for a new view model instance, so
                // OpenSourceLicensesView sees the same onBack across recompositions.
                if (viewModelChanged || rememberedBack == empty) {
                    rememberedBack = new SwitchTask(14, openSourceLicensesViewModel);
                    composerImpl.updateRememberedValue(rememberedBack);
                }
                OpenSourceLicensesView((Function0) rememberedBack, libs, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores a block holding the view model and the original flags for the composer to run
            // on restart.
            scope.updateBlock = new SwitchLambda(openSourceLicensesViewModel, i, 10);
        }
    }

    public static final void OpenSourceLicensesView(Function0 onBack, Libs libs, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1647323186);
        int flags = i;
        // The method checks onBack itself only when the caller left its bits (mask 6) empty,
        // adding 4 if the instance changed or 2 if not. For example, i = 0 with both arguments
        // unchanged gives 2 | 16 = 18, so dirty & 19 equals 18 and shouldExecute receives false.
        if ((i & 6) == 0) {
            flags |= (composerImpl.changedInstance(onBack) ? 4 : 2) | i;
        }
        int dirty = flags | (composerImpl.changedInstance(libs) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Both slot lambdas are remembered under fixed keys, so the same objects are kept
            // across runs.
            ComposableLambda navigationLambda = ComposableLambdaKt.rememberComposableLambda(1320739503, true, new DialogActionLambda(onBack, 4, (byte) 0), composerImpl, 0);
            Modifier modifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "OpenSourceLicensesView");
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(-471155896, true, new ComposeLambdaWrapper(2, libs), composerImpl, 0);
            // Only the title, navigation, modifier and content slots are set; the other parameters
            // get null, zero or false.
            ComponentsKt.topAppBarTitle(titleLambda, navigationLambda, modifier, null, null, null, 0L, 0.0f, null, false, null, contentLambda, composerImpl, 54, 48, 2044);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores a block holding onBack, libs and the original flags for the composer to run
            // on restart.
            scope.updateBlock = new DispatchLambda(onBack, libs, i, 6);
        }
    }
}
