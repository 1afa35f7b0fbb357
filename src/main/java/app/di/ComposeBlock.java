/*
 * Composable body that keeps up to six objects and a flag in generic fields whose types depend on
 * the constructor, which also fixes $r8$classId. Mode 0 draws the activity screen: common
 * components wrapping a nested BlockContent, the CalroRel screen and a snackbar, plus remembered
 * callbacks bound to the mutable state and the lifecycle. Mode 1 renders through a5_2.a with a
 * Sentry-tagged modifier, two theme colors and four remembered content lambdas. Modes 2 and 3 cast
 * every field back and forward it to a single composable with recomputed changed flags.
 */
package app.di;

import ai.leonardo.MainActivity;

import app.billing4.a5_2;
import app.billing4.s6_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeBlock implements vx.f_2 {
    /**
     * Set by each constructor and read once per invoke to pick the branch; the constructor order
     * does not follow the mode numbers, since the third constructor sets 1.
     */
    public final int $r8$classId;
    /**
     * The six Object fields hold different types per mode and invoke casts them back, so a field
     * is only meaningful inside the branch of the constructor that filled it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final boolean flag;

    public ComposeBlock(MainActivity mainActivity, androidx.compose.runtime.MutableState mutableState, BlueprintEvent event, androidx.lifecycle.x_2 lifecycle, s6_2 state, o7.g_2 controller, boolean flag) {
        this.$r8$classId = 0;
        this.primary = mainActivity;
        this.secondary = mutableState;
        this.tertiary = event;
        this.quaternary = lifecycle;
        this.quinary = state;
        this.senary = controller;
        this.flag = flag;
    }

    /**
     * Mode 2 constructor; changed is not stored, tertiary and quaternary hold the two callbacks,
     * and senary holds the Double.
     */
    public ComposeBlock(String text, String secondaryText, boolean flag, vx.a_2 onFirst, vx.a_2 onSecond, na.q_2 modifier, Double value, int changed) {
        this.$r8$classId = 2;
        this.primary = text;
        this.secondary = secondaryText;
        this.flag = flag;
        this.tertiary = onFirst;
        this.quaternary = onSecond;
        this.quinary = modifier;
        this.senary = value;
    }

    /**
     * Mode 1 constructor; controller goes into senary, not into the field that follows screen.
     */
    public ComposeBlock(v8.g0_2 screen, o7.g_2 controller, app.ui5.LocalHolder localHolder, androidx.compose.runtime.MutableIntState holderState, jc.DensityScope densityScope, s6_2 state, boolean flag) {
        this.$r8$classId = 1;
        this.primary = screen;
        this.senary = controller;
        this.secondary = localHolder;
        this.tertiary = holderState;
        this.quaternary = densityScope;
        this.quinary = state;
        this.flag = flag;
    }

    /**
     * Mode 3 constructor; changed is not stored, and the two callbacks go into quinary and senary
     * after the flag.
     */
    public ComposeBlock(app.quasalor.Content content, vx.d_2 onChange, app.imagepicker3.ImageSourceMenuState imageSourceMenuState, app.videosource.VideoSourceState videoSourceState, boolean flag, vx.a_2 onFirst, vx.a_2 onSecond, int changed) {
        this.$r8$classId = 3;
        this.primary = content;
        this.secondary = onChange;
        this.tertiary = imageSourceMenuState;
        this.quaternary = videoSourceState;
        this.flag = flag;
        this.quinary = onFirst;
        this.senary = onSecond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.$r8$classId;
        boolean z = this.flag;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object senary = this.senary;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (i) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    MainActivity mainActivity = (MainActivity) primary;
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) secondary;
                    BlueprintEvent event = (BlueprintEvent) tertiary;
                    androidx.lifecycle.x_2 lifecycle = (androidx.lifecycle.x_2) quaternary;
                    s6_2 state = (s6_2) quinary;
                    o7.g_2 controller = (o7.g_2) senary;
                    int stable = MainActivity.$stable;
                    x9.g0_2 composerImpl = (x9.g0_2) composer;
                    // The body runs only when shouldExecute accepts the changed bits; otherwise
                    // skipToGroupEnd keeps what this group drew on the previous pass.
                    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                        org.slf4j.helpers.k_2.t(mainActivity.h(), composer, 0);
                        // rememberComposableLambda keeps one lambda instance for this key in the
                        // composition and refreshes it with the new BlockContent, so the nested
                        // content holds the current state, controller and flag.
                        app.ui5.CommonComponentsKt.c(false, ComposableLambdaKt.rememberComposableLambda(104756245, true, new BlockContent(state, controller, z), composer, 0), composer, 384);
                        app.calrorel.CalroRelScreen.a(null, composer, 0);
                        // The single | makes both changedInstance calls run on every pass, so the
                        // composer records both the state and the activity even when the first
                        // already differs.
                        boolean h = composerImpl.changedInstance(mutableState) | composerImpl.changedInstance(mainActivity);
                        Object remembered = composerImpl.rememberedValue();
                        x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The callback is rebuilt only when h reports that the mutable state or the
                        // activity changed or the slot still holds the empty marker. Otherwise the instance stored by
                        // h0 is reused.
                        if (h || remembered == empty) {
                            remembered = new app.ui.DispatchLambda(mutableState, mainActivity, null, 2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        x9.q_2.i(mutableState, (vx.f_2) remembered, composer);
                        // The snackbar reads its state from the event passed to this block, not
                        // from the activity.
                        app.ui5.SnackbarState d1 = event.snackbarState;
                        boolean h2 = composerImpl.changedInstance(mainActivity);
                        Object remembered2 = composerImpl.rememberedValue();
                        // This callback captures only the activity, so only a new activity
                        // instance or an empty slot rebuilds it.
                        if (h2 || remembered2 == empty) {
                            remembered2 = new app.callbacks.DispatchingLambda(4, mainActivity);
                            composerImpl.updateRememberedValue(remembered2);
                        }
                        app.ui.components.ComponentsKt2.r(d1, null, (vx.a_2) remembered2, composer, 0, 2);
                        // Rebuilt when either the lifecycle owner or the activity instance
                        // changes; both checks run for the same reason as above.
                        boolean h3 = composerImpl.changedInstance(lifecycle) | composerImpl.changedInstance(mainActivity);
                        Object remembered3 = composerImpl.rememberedValue();
                        if (h3 || remembered3 == empty) {
                            remembered3 = new app.callbacks.SwitchLambda(2, lifecycle, mainActivity);
                            composerImpl.updateRememberedValue(remembered3);
                        }
                        x9.q_2.e(lifecycle, (vx.d_2) remembered3, composer);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    v8.g0_2 screen = (v8.g0_2) primary;
                    o7.g_2 controller = (o7.g_2) senary;
                    app.ui5.LocalHolder localHolder = (app.ui5.LocalHolder) secondary;
                    androidx.compose.runtime.MutableIntState holderState = (androidx.compose.runtime.MutableIntState) tertiary;
                    jc.DensityScope densityScope = (jc.DensityScope) quaternary;
                    s6_2 state = (s6_2) quinary;
                    x9.g0_2 composerImpl = (x9.g0_2) composer;
                    // Same gate as mode 0: on a declined shouldExecute nothing below is recomposed
                    // and the previous layout stays.
                    if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                        app.theme.AppTheme.Companion.getClass();
                        // themeColor comes from nested fields of the theme read through this
                        // composer, and localColor from the composition local s9.u0.a, so both
                        // follow the theme provided above this point.
                        long themeColor = app.theme.ThemeAccessors.a(composer).d.h.b;
                        x9.n2_2 localKey = s9.u0.a;
                        long localColor = ((s9.s0_2) composerImpl.consume(localKey)).o;
                        // The Sentry tag labels this layout for Sentry's Compose instrumentation.
                        na.q_2 tagModifier = io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "ExampleApp");
                        // Each content lambda is remembered under its own key; all four capture
                        // the controller, the first three also capture the screen, and holderState
                        // goes to the first two.
                        Object firstContent = ComposableLambdaKt.rememberComposableLambda(964870610, true, new app.ui.ComposeLambda3(controller, localHolder, screen, holderState, 9), composer, 0);
                        Object secondContent = ComposableLambdaKt.rememberComposableLambda(-2064025901, true, new app.blueprint2.ComposeCallbacks(controller, screen, densityScope, state, holderState), composer, 0);
                        Object thirdContent = ComposableLambdaKt.rememberComposableLambda(-797955116, true, new app.presentation.callbacks.ScreenContentLambda(controller, screen), composer, 0);
                        Object mainContent = ComposableLambdaKt.rememberComposableLambda(-1587996516, true, new app.ui2.MultiContentLambda(controller, z, 2), composer, 0);
                        // a5_2.a receives the tagged modifier, the three side contents, the two
                        // colors, the screen and mainContent last; the trailing integers are
                        // passed as given.
                        a5_2.a(tagModifier, null, firstContent, secondContent, thirdContent, 2, themeColor, localColor, screen, mainContent, composer, 805334400, 3);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Modes 2 and 3 do not check the changed bits: the cast and unboxing throw if
                    // changedArg is null, and the callee gets flags recomputed from a constant
                    // instead.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    app.coroutines2.GenerateComposablesKt.z((String) primary, (String) secondary, z, (vx.a_2) tertiary, (vx.a_2) quaternary, (na.q_2) quinary, (Double) senary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    app.quasalor.Content content = (app.quasalor.Content) primary;
                    vx.d_2 onChange = (vx.d_2) secondary;
                    app.imagepicker3.ImageSourceMenuState menuState = (app.imagepicker3.ImageSourceMenuState) tertiary;
                    app.videosource.VideoSourceState videoState = (app.videosource.VideoSourceState) quaternary;
                    vx.a_2 onFirst = (vx.a_2) quinary;
                    vx.a_2 onSecond = (vx.a_2) senary;
                    // The flag sits between the video state and the two callbacks, matching the
                    // callee's parameter order rather than the constructor's field order.
                    app.quasalor.QuasaLorComposables.d(content, onChange, menuState, videoState, z, onFirst, onSecond, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473));
                    return unit;
                }
        }
    }
}
