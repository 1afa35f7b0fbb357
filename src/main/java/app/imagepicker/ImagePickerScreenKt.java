package app.imagepicker;

import app.account.delete.ActionRouter;
import app.account.delete.ComposableRouteContent;
import app.account.delete.ContentLambda;
import app.account.delete.ScreenLambda;
import app.base.SwitchLambda;
import app.blueprint2.NavigationHelpers;
import app.blueprints.entry.TabSelectorAction;
import app.callbacks.HashUtils;
import app.common.AppUtilsKt;
import app.core.util.ViewModelHelpers;
import app.fonts.FontLoader;
import app.ui.components.ComponentsKt;
import app.ui3.LambdaDispatcher;
import app.util4.ResultUtils;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import reflect.FunctionInfo;

import extras.CreationExtras;
import extras.CreationExtrasHolder;

import locals.CancelDefaults;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import viewmodel.ViewModelFactory;

import java.util.WeakHashMap;

import ui.layout.BannerButtonAction;
import ui.layout.ChipLayout;
import ui.layout.ThemeProvider;

import androidx.compose.ui.Modifier;
import app.core.rules.ModifierCompanion;

/**
 * Composable entry points for the image picker. Each function opens a restart group and skips its
 * body when its inputs read unchanged. It then registers a restart block holding its arguments so
 * the group can recompose on its own.
 */
public abstract class ImagePickerScreenKt {
    public static final int STABLE_DEFAULT = 0;
    public static final int stable;
    public static final ComposableLambda routeContentLambda;
    public static final ComposableLambda titleLambda;

    static {
        // Built once at class load, so every composition reuses the same lambda instances.
        stable = 0;
        ComposableRouteContent routeContent = new ComposableRouteContent(7);
        routeContentLambda = new ComposableLambda(routeContent, false, 1865311563);
        LambdaDispatcher dispatcher = new LambdaDispatcher(25);
        titleLambda = new ComposableLambda(dispatcher, false, 34966264);
    }

    public static final void ImagePickerContentView(Content contentState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-80389254);
        // Change bits per parameter: 4 or 2 for contentState, 32 or 16 for onEvent. If both read
        // unchanged, dirty & 19 is 2|16 = 18 with bit 0 clear, and shouldExecute gets false.
        int dirty = changed | (composerImpl.changedInstance(contentState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposableLambda contentLambda = ComposableLambdas.rememberLambda(983455993, new ContentLambda(10, onEvent), composerImpl);
            Modifier modifier = io.sentry.compose.e_2.a("ImagePickerContentView");
            ComposableLambda topBarLambda = ComposableLambdas.rememberLambda(-1726914397, new ImagePickerTopBar(contentState, onEvent), composerImpl);
            ComposableLambda bodyLambda = ComposableLambdas.rememberLambda(776146368, new ImagePickerTopBar(onEvent, contentState), composerImpl);
            ComponentsKt.topAppBarTitle(titleLambda, contentLambda, modifier, topBarLambda, null, null, 0L, 0.0f, null, false, null, bodyLambda, composerImpl, 3126, 48, 2036);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup must close the group on both paths. The returned scope, when present,
        // replays this call with the same arguments.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(contentState, onEvent, changed, 19);
        }
    }

    public static final void ImagePickerLoadingView(Loading loadingState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(880626356);
        int dirty = changed | (composerImpl.changedInstance(loadingState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Modifier modifier = io.sentry.compose.e_2.a("ImagePickerLoadingView");
            Modifier baseModifier = io.sentry.compose.e_2.a("ImagePickerLoadingView").then(ModifierCompanion.INSTANCE);
            WeakHashMap weakHashMap = BannerButtonAction.viewMap;
            // The loader's content is ImagePickerComposable kind 0, which draws the content view
            // for loadingState.content.
            ComponentsKt.LinearFullScreenLoading(modifier.then(ChipLayout.insetsPadding(baseModifier, ThemeProvider.current(composerImpl).insets)), false, 0.0f, 0.0f, ComposableLambdas.rememberLambda(915362689, new ImagePickerComposable(loadingState, onEvent), composerImpl), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImagePickerComposable(loadingState, onEvent, changed);
        }
    }

    public static final void ImagePickerScreen(ImagePickerViewModel imagePickerViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1355984321);
        // OR-ing in 2 marks the view model as unchanged. The skip test then depends only on bit 0
        // of changed.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.startDefaults();
            // The view model is resolved only when bit 0 of changed is clear or the composer
            // reports the defaults invalid. Otherwise the passed instance is kept.
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = CancelDefaults.current(composerImpl);
                if (owner != null) {
                    ViewModelFactory factory = ResultUtils.createViewModelFactory(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Uses the owner's default creation extras when it provides them, else
                    // CreationExtras.EMPTY.
                    CreationExtrasHolder extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.EMPTY;
                    ViewModel viewModel = ViewModelHelpers.obtainViewModel(ImagePickerViewModel.class, owner, factory, extras, composerImpl);
                    // These two endGroup calls close the two replaceable groups opened above and
                    // must stay balanced with them.
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    imagePickerViewModel = (ImagePickerViewModel) viewModel;
                } else {
                    // With no ViewModelStoreOwner in scope there is no way to obtain the view
                    // model, so composition fails here.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            AppUtilsKt.ObserveViewModelEffect(imagePickerViewModel, composerImpl, 0);
            ScreenState imagePickerState = (ScreenState) NavigationHelpers.collectAsState(imagePickerViewModel.getStateFlow(), composerImpl).getValue();
            // The event router is rebuilt only for a new view model instance. onEvent therefore
            // keeps its identity across recompositions, and children see it as unchanged.
            boolean invalid = composerImpl.changedInstance(imagePickerViewModel);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == ComposerEmpty.empty) {
                ActionRouter actionRouter = new ActionRouter(1, imagePickerViewModel, ImagePickerViewModel.class, "onEvent", "onEvent(Lai/leonardo/generate/presentation/imagepicker/ImagePickerUiEvent;)V", 0, 15);
                composerImpl.updateRememberedValue(actionRouter);
                remembered = actionRouter;
            }
            ImagePickerStateContent(imagePickerState, (Function1) ((FunctionInfo) remembered), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the view model after resolution, not the value the caller passed.
            scope.updateBlock = new SwitchLambda(imagePickerViewModel, changed, 9);
        }
    }

    public static final void ImagePickerStateContent(ScreenState imagePickerState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(943900946);
        int dirty = changed | (composerImpl.changed(imagePickerState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        int trueFlag = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // (dirty & 112) == 32 means onEvent was flagged changed. Only then is the back
            // callback rebuilt.
            int onEventChanged = (dirty & 112) != 32 ? 0 : trueFlag;
            Object remembered = composerImpl.rememberedValue();
            if (onEventChanged != 0 || remembered == ComposerEmpty.empty) {
                remembered = new TabSelectorAction(13, onEvent);
                composerImpl.updateRememberedValue(remembered);
            }
            FontLoader.BackHandler(false, (Function0) remembered, composerImpl, 0);
            if (imagePickerState instanceof Content) {
                // Each state type has its own group key. Switching between content and loading
                // replaces the subtree instead of reusing its slots.
                composerImpl.startReplaceGroup(850716856);
                // dirty & 126 forwards both parameters' change bits (bits 1 to 6) and drops bit 0.
                ImagePickerContentView((Content) imagePickerState, onEvent, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else if (imagePickerState instanceof Loading) {
                composerImpl.startReplaceGroup(850719416);
                ImagePickerLoadingView((Loading) imagePickerState, onEvent, composerImpl, dirty & 126);
                composerImpl.endGroup(false);
            } else {
                throw HashUtils.invalidBranch(composerImpl, 850715206, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenLambda(imagePickerState, onEvent, changed, 18);
        }
    }
}
