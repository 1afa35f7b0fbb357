/*
 * Stores the captured arguments of one of three composable bodies in generic Object fields and
 * replays them when called as a Function2 with a Compose composer and an Integer of change flags.
 * Each constructor fixes switchId to 1, 2 or 3. invoke casts the fields back according to that id
 * and then calls its body: a j5.a call built from four slot lambdas for id 1,
 * GenerateComposablesKt.UploadedVideo for id 2, and QuasaLorContent.QuasaLorBody otherwise. All
 * fields are final, so repeated calls replay the same values.
 */
package app.flow;

import app.calrorel.CalroRelScreenKt;
import app.designsystem.state.EnabledState;
import app.designsystem.state.SnackbarState;
import app.designsystem.state.UiComponentsKt;
import app.dialog.GenerateComposablesKt;
import app.pritazo.PritaZoGate;
import app.pritazo.ScreenLambda;
import app.guidance3.Content;
import app.guidance3.QuasaLorContent;
import imagesource.ImageSourceState;
import app.scaffold.ScaffoldContentLambda;
import app.theme.ThemeAccessorsKt;
import app.theme.ThemeVariant;
import app.videosource.VideoSourceMenuState;
import app.data.remote.j5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One Function2 type serves four composable bodies. switchId is fixed by the constructor and picks
 * the branch in invoke. Each generic Object field is cast differently per branch, so a constructor
 * and its case must agree on which field holds what; the field names only fit case 0.
 * Body 0, the root UI's themed body, moved to MainScreenContent (its constructor and case with it).
 */
public final class ScreenContentLambda implements Function2 {
    public final int switchId;
    public final Object activity;
    public final Object navController;
    public final Object uiState;
    public final Object lifecycleOwner;
    public final Object preferences;
    public final Object viewModel;
    /**
     * Every branch forwards flag: id 1 gives it to ScaffoldContentLambda, and ids 2 and 3 pass it
     * as an argument of UploadedVideo or QuasaLorBody.
     */
    public final boolean flag;

    /**
     * Constructor for id 1. Insets go to activity, the gate to viewModel, the enabled state to
     * navController, the screen state to uiState, density to lifecycleOwner and the snackbar host
     * state to preferences. Case 1 reads them back from those same fields.
     */
    public ScreenContentLambda(l8.a0_2 insets, PritaZoGate pritaZoGate, EnabledState enabledState, n9.e1_2 screenState, ub.c_2 density, androidx.compose.material3.SnackbarHostState preferences, boolean flag) {
        this.switchId = 1;
        this.activity = insets;
        this.viewModel = pritaZoGate;
        this.navController = enabledState;
        this.uiState = screenState;
        this.lifecycleOwner = density;
        this.preferences = preferences;
        this.flag = flag;
    }

    /**
     * Constructor for id 2. text, buttonText, the primary and secondary actions, the modifier and
     * the value fill activity, navController, uiState, lifecycleOwner, preferences and viewModel
     * in that order, which matches the casts in case 2.
     */
    public ScreenContentLambda(String text, String buttonText, boolean flag, Function0 primaryAction, Function0 secondaryAction, androidx.compose.ui.Modifier modifier, Double value, int changed) {
        this.switchId = 2;
        this.activity = text;
        this.navController = buttonText;
        this.flag = flag;
        this.uiState = primaryAction;
        this.lifecycleOwner = secondaryAction;
        this.preferences = modifier;
        this.viewModel = value;
    }

    /**
     * Constructor for id 3, read by the default branch. The first Function0 goes into preferences
     * and the second into viewModel, and the default branch passes them to QuasaLorBody in that
     * same order.
     */
    public ScreenContentLambda(Content content, Function1 function, ImageSourceState imageSourceState, VideoSourceMenuState videoSourceMenuState, boolean flag, Function0 function0, Function0 function1, int changed) {
        this.switchId = 3;
        this.activity = content;
        this.navController = function;
        this.uiState = imageSourceState;
        this.lifecycleOwner = videoSourceMenuState;
        this.flag = flag;
        this.preferences = function0;
        this.viewModel = function1;
    }

    /**
     * Every branch casts the first argument to androidx.compose.runtime.Composer and requires a
     * non-null Integer. Only case 1 reads the flag bits; the other two replace them with
     * updateChangedFlags.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int switchId = this.switchId;
        boolean unchanged = false;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 1: {
                l8.a0_2 insets = (l8.a0_2) this.activity;
                PritaZoGate pritaZoGate = (PritaZoGate) this.viewModel;
                EnabledState enabledState = (EnabledState) this.navController;
                n9.e1_2 screenState = (n9.e1_2) this.uiState;
                ub.c_2 density = (ub.c_2) this.lifecycleOwner;
                androidx.compose.material3.SnackbarHostState preferences = (androidx.compose.material3.SnackbarHostState) this.preferences;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                int intValue = (Integer) object2;
                // Because unchanged is always false, this equals (intValue & 3) != 2. Example:
                // flags 2 give changed false with bit 0 clear; flags 3 give changed true with bit
                // 1.
                boolean changed = (intValue & 3) != 2 ? true : unchanged;
                int flags = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    ThemeVariant.Companion.getClass();
                    // The container colour is the primary background of the theme's semantic
                    // colours, read through the current composer.
                    long containerColor = ThemeAccessorsKt.getSemanticColors(composerImpl).background.primary.color;
                    long contentColor = ((i9.y0_2) composerImpl.consume(i9.a1_2.a)).o;
                    // The four slot lambdas are created anew on every executed run. The first
                    // three capture the gate and insets, and the last captures the gate and flag.
                    // The root Modifier carries the Sentry tag "StudioApp".
                    j5.a(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp"), null,
                            v9.h_2.d(964870610, new app.ui3.AppBottomBarSlot(pritaZoGate, enabledState, insets, screenState), composerImpl),
                            v9.h_2.d(-2064025901, new app.ui3.MainSnackbarHost(pritaZoGate, insets, density, preferences, screenState), composerImpl),
                            v9.h_2.d(-797955116, new ScreenLambda(pritaZoGate, insets), composerImpl), 2, containerColor, contentColor, insets,
                            v9.h_2.d(-1587996516, new ScaffoldContentLambda(pritaZoGate, flag, 1), composerImpl), composerImpl, 805334400, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String text = (String) this.activity;
                String buttonText = (String) this.navController;
                Function0 primaryAction = (Function0) this.uiState;
                Function0 secondaryAction = (Function0) this.lifecycleOwner;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.preferences;
                Double value = (Double) this.viewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                // Fixed flags from updateChangedFlags replace the caller's value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Case 2 never inspects the caller's flags, so at this level the body is always
                // called rather than skipped.
                GenerateComposablesKt.UploadedVideo(text, buttonText, this.flag, primaryAction, secondaryAction, modifier, value, composer, changed);
                return unit;
            }
            default: {
                // Any switchId other than 1 or 2 lands here; the constructors only produce 3.
                Content content = (Content) this.activity;
                Function1 function = (Function1) this.navController;
                ImageSourceState imageSourceState = (ImageSourceState) this.uiState;
                VideoSourceMenuState videoSourceMenuState = (VideoSourceMenuState) this.lifecycleOwner;
                Function0 function0 = (Function0) this.preferences;
                Function0 function1 = (Function0) this.viewModel;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object2).getClass();
                // Uses a different fixed argument to updateChangedFlags than case 2, matching the
                // QuasaLorBody call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473);
                QuasaLorContent.QuasaLorBody(content, function, imageSourceState, videoSourceMenuState, this.flag, function0, function1, composer, changed);
                return unit;
            }
        }
    }
}
