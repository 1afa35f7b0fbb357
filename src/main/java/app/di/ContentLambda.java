/*
 * Packs four different composable bodies into one two-argument lambda type. Each constructor sets
 * variant and fills the six generic Object slots plus flag. invoke switches on variant, casts the
 * slots back to their real types and calls the matching composable with the composer and the
 * change flags. Slot meanings differ per variant, so a slot can only be read as the type its own
 * constructor stored there.
 */
package app.di;

import app.ui.components.e3_2;
import app.ui.components.q5_2;

import ai.leonardo.MainActivity;

import app.dispatch.w2_2;

import app.ui.panel.b6_2;
import app.ui.panel.n4_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentLambda implements ux.f_2 {
    /**
     * Fixed by the constructor that was used: 0 is the main activity content, 1 is the picker
     * content, 2 is the studio scaffold and 3 is the string-based content.
     */
    public final int variant;
    /**
     * first to sixth are untyped slots; invoke casts them back per variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Passed through unchanged to whichever composable the variant calls.
     */
    public final boolean flag;

    /**
     * Variant 0 is the activity's top-level content; flag is later handed to ContentLambdaTwo.
     */
    public ContentLambda(MainActivity mainActivity, androidx.compose.runtime.MutableState state, ContentState viewModel, androidx.lifecycle.x_2 lifecycleOwner, b6_2 scrollState, q7.g_2 navController, boolean flag) {
        this.variant = 0;
        this.first = mainActivity;
        this.second = state;
        this.third = viewModel;
        this.fourth = lifecycleOwner;
        this.fifth = scrollState;
        this.sixth = navController;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.first;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.second;
                ContentState viewModel = (ContentState) this.third;
                androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) this.fourth;
                b6_2 scrollState = (b6_2) this.fifth;
                q7.g_2 navController = (q7.g_2) this.sixth;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                int unused = MainActivity.m;
                ea.j0_2 composerImpl = (ea.j0_2) $composer;
                // O gets the low change bit and whether the low two bits differ from 2. For
                // $changed = 2 the second argument is false. The body runs only when O returns
                // true; otherwise R() skips this group.
                if (composerImpl.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    wx.b_2.d(mainActivity.h(), $composer, 0);
                    // The nested content is wrapped in a keyed lambda so ContentLambdaTwo receives
                    // the scroll state, nav controller and flag.
                    z2.c_2.c(false, ComposableLambdaKt.rememberComposableLambda(104756245, true, new ContentLambdaTwo(scrollState, navController, this.flag), $composer, 0), $composer, 384);
                    i1.a_2.a(null, $composer, 0);
                    // Each remembered callback is rebuilt when its keys changed or nothing is cached yet.
                    boolean invalid = composerImpl.changedInstance(mainActivity);
                    Object it = composerImpl.rememberedValue();
                    ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (invalid || it == empty) {
                        // The q5_2 callback is built from state and the activity, then stored with
                        // h0 so later passes reuse it until the activity key changes.
                        it = new q5_2(state, mainActivity, null, 3);
                        composerImpl.updateRememberedValue(it);
                    }
                    // state is passed as the key of the q5_2 callback.
                    ea.s_2.g($composer, state, (ux.f_2) it);
                    z2.g0_2 data = viewModel.e;
                    boolean invalid2 = composerImpl.changedInstance(mainActivity);
                    Object it2 = composerImpl.rememberedValue();
                    if (invalid2 || it2 == empty) {
                        // Rebuilt only when the activity changed, so e3_2.r gets the same callback
                        // object across passes.
                        it2 = new a00.k_2(9, mainActivity);
                        composerImpl.updateRememberedValue(it2);
                    }
                    e3_2.r(data, null, (ux.a_2) it2, $composer, 0, 2);
                    // The non-short-circuit | makes both h checks run on every pass, so each key
                    // is compared even when the first has already changed.
                    boolean invalid3 = composerImpl.changedInstance(lifecycleOwner) | composerImpl.changedInstance(mainActivity);
                    Object it3 = composerImpl.rememberedValue();
                    if (invalid3 || it3 == empty) {
                        it3 = new a3.w1_2(6, lifecycleOwner, mainActivity);
                        composerImpl.updateRememberedValue(it3);
                    }
                    // The callback is tied to lifecycleOwner and is rebuilt when either the owner
                    // or the activity changes.
                    ea.s_2.e(lifecycleOwner, (ux.d_2) it3, $composer);
                } else {
                    // R() skips this group when O reports that nothing needs recomposing.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 forwards the picker inputs and flag to b4.b_2.d without any skip
                // check.
                b4.l0_2 content = (b4.l0_2) this.first;
                ux.d_2 function1 = (ux.d_2) this.second;
                o4.u_2 pickerState = (o4.u_2) this.third;
                z4.k_2 sourceViewState = (z4.k_2) this.fourth;
                ux.a_2 function0 = (ux.a_2) this.fifth;
                ux.a_2 function02 = (ux.a_2) this.sixth;
                androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                b4.b_2.d(content, function1, pickerState, sourceViewState, this.flag, function0, function02, $composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                c9.k0_2 navAction = (c9.k0_2) this.first;
                // navController is stored in sixth by the variant 2 constructor even though it is
                // that constructor's second parameter.
                q7.g_2 navController = (q7.g_2) this.sixth;
                z2.a0_2 onNavigateUp = (z2.a0_2) this.second;
                androidx.compose.runtime.MutableIntState onNavigateDown = (androidx.compose.runtime.MutableIntState) this.third;
                androidx.compose.ui.unit.Density densityScope = (androidx.compose.ui.unit.Density) this.fourth;
                b6_2 scrollState = (b6_2) this.fifth;
                androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) obj;
                int $changed2 = (Integer) obj2;
                ea.j0_2 composerImpl = (ea.j0_2) $composer3;
                if (composerImpl.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
                    // Two colours are read, one from the b3 theme and one from the z9 composition
                    // local, and both are passed to n4_2.a.
                    long themeColor = b3.g_2.a($composer3).d.h.b;
                    w2_2 colorLocal = z9.r0_2.a;
                    long schemeColor = ((z9.p0_2) composerImpl.consume(colorLocal)).o;
                    // Each slot of the scaffold gets its own keyed lambda built from the
                    // navigation state; flag reaches only the last one.
                    n4_2.a(io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "StudioApp"), null,
                            ComposableLambdaKt.rememberComposableLambda(964870610, true, new b5.r0_2(navController, onNavigateUp, navAction, onNavigateDown, 9), $composer3, 0),
                            ComposableLambdaKt.rememberComposableLambda(-2064025901, true, new f0.e_2(navController, navAction, densityScope, scrollState, onNavigateDown), $composer3, 0),
                            ComposableLambdaKt.rememberComposableLambda(-797955116, true, new q7.a_2(navController, navAction), $composer3, 0), 2, themeColor, schemeColor, navAction,
                            ComposableLambdaKt.rememberComposableLambda(-1587996516, true, new c5.b_2(navController, this.flag, 2), $composer3, 0), $composer3, 805334400, 3);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Variant 3 reads two strings, two callbacks, a modifier and a Double, then
                // forwards them with flag to y3.a_2.z.
                String str = (String) this.first;
                String str2 = (String) this.second;
                ux.a_2 function03 = (ux.a_2) this.third;
                ux.a_2 function04 = (ux.a_2) this.fourth;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifth;
                Double d = (Double) this.sixth;
                androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                y3.a_2.z(str, str2, this.flag, function03, function04, modifier, d, $composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1. The trailing int is not stored, and the two callbacks go into fifth and
     * sixth.
     */
    public ContentLambda(b4.l0_2 content, ux.d_2 function1, o4.u_2 pickerState, z4.k_2 sourceViewState, boolean flag, ux.a_2 function0, ux.a_2 function02, int i) {
        this.variant = 1;
        this.first = content;
        this.second = function1;
        this.third = pickerState;
        this.fourth = sourceViewState;
        this.flag = flag;
        this.fifth = function0;
        this.sixth = function02;
    }

    /**
     * Sets variant 2. navAction goes into first and navController into sixth, matching the reads
     * in case 2.
     */
    public ContentLambda(c9.k0_2 navAction, q7.g_2 navController, z2.a0_2 onNavigateUp, androidx.compose.runtime.MutableIntState onNavigateDown, androidx.compose.ui.unit.Density densityScope, b6_2 scrollState, boolean flag) {
        this.variant = 2;
        this.first = navAction;
        this.sixth = navController;
        this.second = onNavigateUp;
        this.third = onNavigateDown;
        this.fourth = densityScope;
        this.fifth = scrollState;
        this.flag = flag;
    }

    /**
     * Sets variant 3. The trailing int is not stored, and the Double goes into sixth.
     */
    public ContentLambda(String str, String str2, boolean flag, ux.a_2 function03, ux.a_2 function04, androidx.compose.ui.Modifier modifier, Double d, int i) {
        this.variant = 3;
        this.first = str;
        this.second = str2;
        this.flag = flag;
        this.third = function03;
        this.fourth = function04;
        this.fifth = modifier;
        this.sixth = d;
    }
}
