/*
 * The root UI's themed body, which MainActivityContent remembers as its content: the main view
 * model's effects, the app theme around the navigation host (SettingsScreenLambda), the review
 * prompt sheet, the intent effect, the snackbar dismissal and the resumed-lifecycle effect.
 * Formerly switchId 0 of the R8-merged ScreenContentLambda; its lines moved here unchanged but for
 * the library's real names and the intent effect (LaunchIntentEffect, for a minified lambda class
 * the tree lacks), so that the start does not wait on the merged class's other bodies.
 */
package app.flow;

import ai.leonardo.MainActivity;
import app.designsystem.state.UiComponentsKt;
import app.dispatch.ResumedLifecycleEffect;
import app.pritazo.PritaZoGate;
import app.ui.components.ComponentsKt;
import app.calrorel.CalroRelScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The root UI's themed body (formerly switchId 0 of {@link ScreenContentLambda}). The fields keep
 * the merged class's names: navController holds the activity's intent state, uiState the screen,
 * preferences the snackbar host state and viewModel the PritaZoGate app state.
 */
public final class MainScreenContent implements Function2 {
    public final Object activity;
    public final Object navController;
    public final Object uiState;
    public final Object lifecycleOwner;
    public final Object preferences;
    public final Object viewModel;
    public final boolean flag;

    /** Holds the body's arguments: the activity, its intent state, the screen, and so on. */
    public MainScreenContent(MainActivity mainActivity, androidx.compose.runtime.MutableState navController, app.di.Content screenContent, androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.compose.material3.SnackbarHostState preferences, PritaZoGate pritaZoGate, boolean flag) {
        this.activity = mainActivity;
        this.navController = navController;
        this.uiState = screenContent;
        this.lifecycleOwner = lifecycleOwner;
        this.preferences = preferences;
        this.viewModel = pritaZoGate;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = (MainActivity) this.activity;
        androidx.compose.runtime.MutableState navController = (androidx.compose.runtime.MutableState) this.navController;
        app.di.Content uiState = (app.di.Content) this.uiState;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.lifecycleOwner;
        androidx.compose.material3.SnackbarHostState preferences = (androidx.compose.material3.SnackbarHostState) this.preferences;
        PritaZoGate pritaZoGate = (PritaZoGate) this.viewModel;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int intValue = (Integer) object2;
        int stable = MainActivity.$stable;
        // Skip recomposition when no parameter changed
        boolean changed = (intValue & 3) != 2;
        // Only the lowest bit of the incoming flags is passed along with changed.
        int flags = intValue & 1;
        androidx.compose.runtime.Composer composerImpl = composer;
        if (composerImpl.shouldExecute(changed, flags)) {
            effects.ViewModelEffectsKt.ViewModelEffects(activity.getViewModel(), composerImpl, 0);
            UiComponentsKt.leoMaterialTheme(false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(104756245, true, new SettingsScreenLambda(preferences, pritaZoGate, flag), composerImpl, 54), composerImpl, 384, 0);
            // The review prompt sheet with its view model from the DI graph (default argument: bit 0).
            CalroRelScreenKt.CalroRelBottomSheet(null, composerImpl, 0, 1);
            // The effect lambda captures activity. It is created and stored again only
            // when activity reports a change or the slot still holds Composer.Empty; otherwise
            // the stored instance is reused.
            boolean activityChanged = composerImpl.changed(activity);
            Object effect = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || effect == empty) {
                effect = new LaunchIntentEffect(navController, activity);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(navController, (Function2) effect, composerImpl, 0);
            app.api.SnackbarState snackbarState = uiState.getSnackbarState();
            boolean activityChangedForDismiss = composerImpl.changed(activity);
            Object dismiss = composerImpl.rememberedValue();
            if (activityChangedForDismiss || dismiss == empty) {
                // The dismiss action captures activity, so it is rebuilt under the same activity
                // check as the effect above.
                dismiss = new app.ui2.SnackbarDismissAction(activity);
                composerImpl.updateRememberedValue(dismiss);
            }
            ComponentsKt.handleDismiss(snackbarState, null, (Function0) dismiss, composerImpl, 0, 2);
            // Non-short-circuit | calls changed for both lifecycleOwner and activity on every
            // pass. With || the second call would be skipped whenever the first returned
            // true.
            boolean ownerChanged = composerImpl.changed(lifecycleOwner) | composerImpl.changed(activity);
            Object observer = composerImpl.rememberedValue();
            if (ownerChanged || observer == empty) {
                // The effect captures both objects, so a change in either one rebuilds
                // it.
                observer = new ResumedLifecycleEffect(lifecycleOwner, activity);
                composerImpl.updateRememberedValue(observer);
            }
            androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, (Function1) observer, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
