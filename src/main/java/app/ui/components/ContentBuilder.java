/*
 * Replays one of five composable calls from captured arguments, chosen by kind: a Fab (0), a
 * subscription plan dialog (1), provider-wrapped profile content (2), an onboarding tooltip (3) or
 * the generate entry selector (any other kind). Five untyped slots and one boolean hold the
 * arguments, and each constructor decides which slot gets which value, so a constructor and its
 * branch must stay in step. Most branches pass a fixed flag word through updateChangedFlags and ignore the
 * incoming Integer. Kind 2 instead reads that Integer to decide whether to compose or skip, and
 * builds its own remembered state.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import app.api.ButtonDefaults;
import app.api.ColorTokens;
import app.api.FocusStateHolder;
import app.api.ScrollStateHolder;
import app.api.SwitchDefaults;
import app.density.DensityScope;
import app.di.ContentLambda;
import app.generate.groups.GenerateScreenKt;
import app.lambdas.SubscriptionDialogs;
import app.model3.QuasaLorState;
import app.onboarding2.OnboardingKt;
import app.presets.PresetLambda;
import app.profile.ProfileState;
import app.screen.ScreenModel;
import app.subscription.Content;
import app.subscription.DowngradePendingState;
import app.subscription.SubscriptionPlan;
import app.theme.AppThemeKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContentBuilder implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2 puts the profile state, screen model, state, density scope and host state in first to
     * fifth, the order in which the ContentLambda later receives most of them.
     */
    public ContentBuilder(ProfileState profileState, ScreenModel screenModel, androidx.compose.runtime.MutableIntState state, DensityScope densityScope, z9.b6_2 hostState, boolean flag) {
        this.kind = 2;
        this.first = profileState;
        this.second = screenModel;
        this.third = state;
        this.fourth = densityScope;
        this.fifth = hostState;
        this.flag = flag;
    }

    /**
     * Kind 3 scatters its arguments: the content lambda in fifth, the modifier in fourth, the
     * state in first, the provider in second and the tooltip in third; case 3 reads them back from
     * those same slots.
     */
    public ContentBuilder(ComposableLambda content, Modifier modifier, z9.z7_2 state, uc.f0_2 provider, boolean flag, ComposableLambda tooltip, int flags) {
        this.kind = 3;
        this.fifth = content;
        this.fourth = modifier;
        this.first = state;
        this.second = provider;
        this.flag = flag;
        this.third = tooltip;
    }

    public ContentBuilder(Content content, SubscriptionPlan subscriptionPlan, Function1 function1, boolean flag, DowngradePendingState downgradePendingState, SubscriptionPlan subscriptionPlan2, int flags) {
        this.kind = 1;
        this.first = content;
        this.second = subscriptionPlan;
        this.third = function1;
        this.flag = flag;
        this.fourth = downgradePendingState;
        this.fifth = subscriptionPlan2;
    }

    /**
     * General form for kind 0 and the default branch. first is a String or an QuasaLorState
     * and second and third are callbacks; fourth and fifth are either a Modifier and a lambda or
     * two more callbacks.
     */
    public ContentBuilder(Object first, boolean flag, Function0 function0, Function0 function02, Object fourth, Function fifth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = function0;
        this.third = function02;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                ComposableLambda composableLambda = (ComposableLambda) this.fifth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A fixed constant, not a captured value, goes through updateChangedFlags for the Fab.
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                FabComponentsKt.Fab(str, this.flag, function0, function02, modifier2, composableLambda, composer, updateChangedFlags);
                break;
            case 1:
                Content content = (Content) this.first;
                SubscriptionPlan subscriptionPlan = (SubscriptionPlan) this.second;
                Function1 function1 = (Function1) this.third;
                DowngradePendingState downgradePendingState = (DowngradePendingState) this.fourth;
                SubscriptionPlan subscriptionPlan2 = (SubscriptionPlan) this.fifth;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SubscriptionDialogs.showSubscriptionPlan(content, subscriptionPlan, function1, this.flag, downgradePendingState, subscriptionPlan2, composer2, updateChangedFlags);
                break;
            case 2:
                ProfileState profileState = (ProfileState) this.first;
                ScreenModel screenModel = (ScreenModel) this.second;
                androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) this.third;
                DensityScope densityScope = (DensityScope) this.fourth;
                z9.b6_2 scrollState = (z9.b6_2) this.fifth;
                Composer composer3 = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The low two bits of the incoming Integer decide whether this block may skip: 2
                // (binary 10) gives false and 3 gives true. O receives that with the lowest bit,
                // and its result picks between composing and the R() call in the else branch.
                boolean changedParams = (intValue & 3) != 2;
                ea.j0_2 composerImpl = (ea.j0_2) composer3;
                if (composerImpl.shouldExecute(changedParams, intValue & 1)) {
                    // Each L() returns the next stored slot value. When that equals the Composer.Empty
                    // sentinel nothing was stored yet, so a new object is created, saved with h0
                    // and reused on later passes. The three reads are matched to slots by
                    // position, so they must keep this order.
                    Object rememberedValue = composerImpl.rememberedValue();
                    ea.e_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        rememberedValue = new FocusStateHolder();
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    FocusStateHolder focusStateHolder = (FocusStateHolder) rememberedValue;
                    Object[] inputs = new Object[0];
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new PresetLambda(2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // Called with an empty inputs array, the key SwitchDefaults.Colors and the
                    // remembered PresetLambda as its Function0; the result is cast to
                    // SwitchDefaults.
                    SwitchDefaults switchDefaults = (SwitchDefaults) ra.n_2.d(inputs, SwitchDefaults.Colors, (Function0) rememberedValue2, composer3, 384);
                    dev.chrisbanes.haze.HazeState drawScope = yt.d_2.i(composer3);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new ScrollStateHolder();
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    // Binds four locals before composing the ContentLambda: Foreground to the
                    // focus holder, Background to the switch defaults, ThemeDefaultsLocal to the
                    // draw scope and LocalButtonDefaults to the scroll holder. The same scroll
                    // holder instance is also handed to the ContentLambda, so both see one object.
                    ea.s_2.b(new ProvidedValue[]{ColorTokens.Foreground.provides(focusStateHolder), ColorTokens.Background.provides(switchDefaults), AppThemeKt.ThemeDefaultsLocal.provides(drawScope), ButtonDefaults.LocalButtonDefaults.provides((ScrollStateHolder) rememberedValue3)}, ComposableLambdaKt.rememberComposableLambda(-1141318643, true, new ContentLambda(profileState, screenModel, (ScrollStateHolder) rememberedValue3, state, densityScope, scrollState, this.flag), composer3, 0), composer3, 56);
                } else {
                    // Skip path, taken when O returns false.
                    composerImpl.skipToGroupEnd();
                }
                // Returns directly instead of breaking, giving the same Unit result as the other
                // branches.
                return Unit.INSTANCE;
            case 3:
                ComposableLambda composableLambda2 = (ComposableLambda) this.fifth;
                Modifier modifier22 = (Modifier) this.fourth;
                z9.z7_2 buttonColors = (z9.z7_2) this.first;
                uc.f0_2 changeSource = (uc.f0_2) this.second;
                ComposableLambda composableLambda3 = (ComposableLambda) this.third;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191);
                OnboardingKt.OnboardingTooltip(composableLambda2, modifier22, buttonColors, changeSource, this.flag, composableLambda3, composer4, updateChangedFlags);
                break;
            default:
                QuasaLorState quasaLorState = (QuasaLorState) this.first;
                Function0 function03 = (Function0) this.second;
                Function0 function04 = (Function0) this.third;
                Function0 function05 = (Function0) this.fourth;
                Function0 function06 = (Function0) this.fifth;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GenerateScreenKt.generateEntrySelector(quasaLorState, this.flag, function03, function04, function05, function06, composer5, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
