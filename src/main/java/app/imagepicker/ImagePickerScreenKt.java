/*
 * Renders the image picker screen with Compose. ImagePickerScreen resolves an ImagePickerViewModel
 * from the current ViewModelStoreOwner, runs its effects and reads its state flow. It then hands
 * that state and a remembered event router to ImagePickerStateContent. That function installs a
 * back callback and picks ImagePickerContentView for Content or ImagePickerLoadingView for
 * Loading. The loading view's slot renders the content view from the Loading state's content. Each
 * function opens a restart group, may skip when its inputs are reported unchanged, and registers a
 * block that calls it again on restart.
 */
package app.imagepicker;

import app.callbacks.HashUtils;
import app.core.util.ViewModelHelpers;
import app.util4.ResultUtils;
import effects.ViewModelEffectsKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

import androidx.compose.ui.Modifier;
import io.sentry.compose.SentryModifier;

public abstract class ImagePickerScreenKt {
    public static final int STABLE_DEFAULT = 0;
    public static final int stable;
    public static final ComposableLambda routeContentLambda;
    public static final ComposableLambda titleLambda;

    static {
        stable = 0;
        // Both lambdas are built once when the class loads and are shared by every composition.
        // titleLambda becomes the first argument of TopBar in ImagePickerContentView.
        routeContentLambda = ComposableLambdaKt.composableLambdaInstance(1865311563, false, ImagePickerScreenParts.routeContent);
        titleLambda = ComposableLambdaKt.composableLambdaInstance(34966264, false, ImagePickerScreenParts.title);
    }

    /**
     * Draws a Content state through ImagePickerScreenParts.TopBar, with every slot except the
     * title built from contentState and onEvent.
     */
    public static final void ImagePickerContentView(Content contentState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-80389254);
        // Each parameter gets its own bits: contentState adds 4 if its instance changed or 2 if
        // not, and onEvent adds 32 or 16. With changed 0 and both unchanged, dirty is 2 | 16 = 18,
        // so dirty & 19 equals 18 and shouldExecute receives false.
        int dirty = changed | (composerImpl.changedInstance(contentState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The lambda is remembered under its key, so the same object is kept across runs while
            // its block comes from backButton(onEvent).
            ComposableLambda contentLambda = ComposableLambdaKt.rememberComposableLambda(983455993, true, ImagePickerScreenParts.backButton(onEvent), composerImpl, 54);
            Modifier modifier = SentryModifier.sentryTag(Modifier.Companion, "ImagePickerContentView");
            // Already a composable lambda with a receiver: wrapped again, it would be called as one without.
            Object topBarLambda = ImagePickerScreenParts.closeAction(contentState, onEvent);
            ComposableLambda bodyLambda = ComposableLambdaKt.rememberComposableLambda(776146368, true, ImagePickerScreenParts.body(contentState, onEvent), composerImpl, 54);
            ImagePickerScreenParts.TopBar((Function2) titleLambda, (Function2) contentLambda, modifier, (Function3) topBarLambda, (Function2) bodyLambda, composerImpl, 3126);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart block has to be registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // changed | 1 sets the lowest bit, the one shouldExecute receives as dirty & 1, on
                // the flags the rerun starts from.
                ImagePickerContentView(contentState, onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a Loading state. The layout's modifier is padded by the system bar insets, and its
     * content slot is a kind 0 ImagePickerComposable that renders ImagePickerContentView from
     * loadingState.getContent().
     */
    public static final void ImagePickerLoadingView(Loading loadingState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(880626356);
        int dirty = changed | (composerImpl.changedInstance(loadingState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifier = SentryModifier.sentryTag(Modifier.Companion, "ImagePickerLoadingView");
            // The inset padding is built on this chain, and the result is then appended to
            // modifier.
            Modifier baseModifier = SentryModifier.sentryTag(Modifier.Companion, "ImagePickerLoadingView").then(Modifier.Companion);
            ImagePickerScreenParts.LinearFullScreenLoading(modifier.then(WindowInsetsPaddingKt.windowInsetsPadding(baseModifier, WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composerImpl, 6))), (Function2) ComposableLambdaKt.rememberComposableLambda(915362689, true, new ImagePickerComposable(loadingState, onEvent), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The kind 1 ImagePickerComposable reruns this view with updateChangedFlags(1), so the
            // original changed bits are not carried into the rerun.
            scope.updateScope(new ImagePickerComposable(loadingState, onEvent, changed));
        }
    }

    /**
     * Resolves the view model, then forwards its state and events. The argument is replaced by the
     * owner's view model whenever defaults are computed, that is, when changed lacks the lowest
     * bit or the composer reports defaults invalid.
     */
    public static final void ImagePickerScreen(ImagePickerViewModel imagePickerViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1355984321);
        // The view model is always flagged unchanged (bit 2), so only the lowest bit can make
        // shouldExecute's first argument true. For example, changed 0 gives dirty & 3 = 2 and
        // false, while changed 1 gives 3 and true.
        int dirty = changed | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner != null) {
                    ViewModelProvider.Factory factory = ResultUtils.viewModelFactory(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Uses the owner's default creation extras when it supplies a default factory;
                    // otherwise it uses empty extras.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModel = ViewModelHelpers.obtainViewModel(ImagePickerViewModel.class, owner, factory, extras, composerImpl);
                    // Closes the two replaceable groups, innermost first.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    imagePickerViewModel = (ImagePickerViewModel) viewModel;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                // On a restart with valid defaults, resolution is skipped and the view model
                // captured by the restart block is used.
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            ViewModelEffectsKt.ViewModelEffects(imagePickerViewModel, composerImpl, 0);
            // collectAsState reads the flow's current value, and a new emission recomposes this
            // scope with the new state.
            ScreenState imagePickerState = SnapshotStateKt.collectAsState(imagePickerViewModel.getStateFlow(), null, composerImpl, 0, 1).getValue();
            boolean invalid = composerImpl.changedInstance(imagePickerViewModel);
            Object remembered = composerImpl.rememberedValue();
            // The router is rebuilt only for a different view model instance or on first
            // composition. Children therefore get the same Function1 across recompositions, and
            // their onEvent checks see no change.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final ImagePickerViewModel eventTarget = imagePickerViewModel;
                Function1<ImagePickerUiEvent, Unit> actionRouter = event -> {
                    eventTarget.onEvent(event);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(actionRouter);
                remembered = actionRouter;
            }
            ImagePickerStateContent(imagePickerState, (Function1) remembered, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved view model, so a restart reuses it rather than the original
            // argument.
            final ImagePickerViewModel resolvedViewModel = imagePickerViewModel;
            scope.updateScope((restartComposer, ignored) -> {
                ImagePickerScreen(resolvedViewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Chooses the view for the current state and gives BackHandler a callback that sends
     * OnBackClick through onEvent.
     */
    public static final void ImagePickerStateContent(ScreenState imagePickerState, Function1 onEvent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(943900946);
        // changed compares the state by equality, unlike the instance checks used for onEvent.
        int dirty = changed | (composerImpl.changed(imagePickerState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16);
        int trueFlag = 1;
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The mask 112 covers onEvent's three flag bits, and only the value 32, its changed
            // mark, rebuilds the back callback. For example, an unchanged onEvent gives 16, so
            // onEventChanged is 0 and the remembered callback is kept.
            int onEventChanged = (dirty & 112) != 32 ? 0 : trueFlag;
            Object remembered = composerImpl.rememberedValue();
            if (onEventChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    onEvent.invoke(OnBackClick.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered);
            }
            BackHandlerKt.BackHandler(false, (Function0) remembered, composerImpl, 6, 0);
            // Each state branch has its own replace group, so switching between Content and
            // Loading replaces the other branch's composition rather than reusing its slots.
            if (imagePickerState instanceof Content) {
                composerImpl.startReplaceGroup(850716856);
                // dirty & 126 forwards both parameters' flag bits without the lowest bit, and the
                // child ORs them with its own checks.
                ImagePickerContentView((Content) imagePickerState, onEvent, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else if (imagePickerState instanceof Loading) {
                composerImpl.startReplaceGroup(850719416);
                ImagePickerLoadingView((Loading) imagePickerState, onEvent, composerImpl, dirty & 126);
                composerImpl.endReplaceGroup();
            } else {
                // Any other ScreenState ends here with the error built by HashUtils.invalidBranch.
                throw HashUtils.invalidBranch(composerImpl, 850715206, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                ImagePickerStateContent(imagePickerState, onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
