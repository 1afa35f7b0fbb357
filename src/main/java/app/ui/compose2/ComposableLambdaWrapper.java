/*
 * Holds up to five untyped slots and a boolean, and on invoke casts them back and forwards them to
 * one of five composables chosen by kind: SubscriptionDialogs.PlanActionButton, a ComposeBlock
 * wrapped in four provided values, ShareTargetPicker, ActionMenu, or the FabComponents button.
 * Each constructor fixes kind and the slot layout, and the matching branch must read the same
 * slots with matching casts, so a constructor and its branch have to change together. Cases 0, 2,
 * 3 and the default ignore the incoming changed int and pass a fixed mask through
 * updateChangedFlags, while case 1 honours that int and may skip its body.
 */
package app.ui.compose2;

import app.billing4.BillingSession;
import app.billing4.ShareTarget;

import app.di.ComposeBlock;

import app.subscription2.ContentRequest;
import app.subscription2.DowngradePendingState;
import app.subscription2.SubscriptionPlan;

import app.theme.ThemeProvider;

import app.ui.components.FabComponents;

import app.ui.lambdas.PickerOptions;

import app.ui5.ChipEffects;
import app.ui5.ChipSpec;
import app.ui5.ChipSpecs;
import app.ui5.ChipStateHolder;
import app.ui5.LocalHolder;

import density.DensityScope;

import drawing.Shapes;
import drawing.ShapesKt;

import menus.ActionMenuKt;

import options.ScreenOptions;

import screens.ScreenModel;

import share.ShareTargetPickerKt;

import suppliers.ValueSupplier;

import targets.ActionTarget;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaWrapper implements vx.f_2 {
    /**
     * Selects the branch in invoke: kinds 0, 1 and 2 are set by their own constructors, while the
     * eight-argument constructor passes kind through, so 3 reaches the action menu and any other
     * value reaches the default branch.
     */
    public final int kind;
    /**
     * The five Object slots carry different types per kind, and the constructors decide which
     * parameter lands in which slot, so several branches read fifth in the middle of their
     * argument list rather than last.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Handed unchanged to the target in every branch; in case 1 it goes to the ComposeBlock
     * instead.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds kind 0; the trailing changed int is not stored, so case 0 never sees it.
     */
    public ComposableLambdaWrapper(ContentRequest first, SubscriptionPlan second, vx.d_2 third, boolean flag, DowngradePendingState fourth, SubscriptionPlan fifth, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composer, Object integer_changed) {
        switch (this.kind) {
            case 0:
                {
                    ContentRequest request = (ContentRequest) this.first;
                    SubscriptionPlan plan = (SubscriptionPlan) this.second;
                    vx.d_2 onEvent = (vx.d_2) this.third;
                    DowngradePendingState pendingDowngrade = (DowngradePendingState) this.fourth;
                    SubscriptionPlan alternatePlan = (SubscriptionPlan) this.fifth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // The incoming changed int is ignored here; the mask sent to PlanActionButton
                    // has only bit 0 set, the bit that case 1 reads as forceRecompose.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SubscriptionDialogs.PlanActionButton(request, plan, onEvent, this.flag, pendingDowngrade, alternatePlan, composer2, changedFlags);
                    break;
                }
            case 1:
                {
                    ScreenModel screenModel = (ScreenModel) this.first;
                    ScreenOptions screenOptions = (ScreenOptions) this.second;
                    androidx.compose.runtime.MutableIntState state = (androidx.compose.runtime.MutableIntState) this.fifth;
                    DensityScope densityScope = (DensityScope) this.third;
                    BillingSession billingSession = (BillingSession) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int _changed = (Integer) integer_changed;
                    // Worked example: an incoming 2 gives changed false and force 0, so
                    // shouldExecute may skip the body; 3 gives changed true and force 1; 0 gives
                    // changed true and force 0.
                    boolean changed = (_changed & 3) != 2;
                    int forceRecompose = _changed & 1;
                    // Case 1 also needs the composer to be an x9.g0_2, because every
                    // remembered-slot call below goes through this cast.
                    x9.g0_2 composerImpl = (x9.g0_2) composer2;
                    if (composerImpl.shouldExecute(changed, forceRecompose)) {
                        // The three rememberedValue reads run in a fixed order, each paired with
                        // its own updateRememberedValue, and the composer returns slots in that
                        // order, so adding, removing or reordering one would pair a later read
                        // with the wrong stored object and break the cast after it.
                        Object holderValue = composerImpl.rememberedValue();
                        x9.c_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Comparing by identity with the composer's empty marker means the holder
                        // is created only on the first execution and the stored instance is reused
                        // afterwards.
                        if (holderValue == empty) {
                            holderValue = new ChipStateHolder();
                            composerImpl.updateRememberedValue(holderValue);
                        }
                        ChipStateHolder chipStateHolder = (ChipStateHolder) holderValue;
                        // The empty inputs array, ChipSpec.chipSpec and the remembered
                        // ValueSupplier(4) are handed to ka.m_2.d, whose result is cast to
                        // ChipSpec; keeping the factory remembered means the same instance is
                        // passed on every recomposition.
                        Object[] inputs = new Object[0];
                        Object factoryValue = composerImpl.rememberedValue();
                        if (factoryValue == empty) {
                            factoryValue = new ValueSupplier(4);
                            composerImpl.updateRememberedValue(factoryValue);
                        }
                        vx.a_2 factory = (vx.a_2) factoryValue;
                        ChipSpec chipSpec = (ChipSpec) ka.m_2.d(inputs, ChipSpec.chipSpec, factory, composer2, 384);
                        Shapes shapes = ShapesKt.rememberShapes(composer2);
                        Object localHolderValue = composerImpl.rememberedValue();
                        if (localHolderValue == empty) {
                            localHolderValue = new LocalHolder();
                            composerImpl.updateRememberedValue(localHolderValue);
                        }
                        // The four values are built from the remembered holder, the chip spec, the
                        // remembered shapes and the local holder, and go as one array, together
                        // with the block below, to x9.q_2.b.
                        f8.r_2[] providedValues = new f8.r_2[4];
                        LocalHolder localHolder = (LocalHolder) localHolderValue;
                        providedValues[0] = ChipSpecs.chipTrailingSpec.a(chipStateHolder);
                        providedValues[1] = ChipSpecs.chipSupportingSpec.a(chipSpec);
                        providedValues[2] = ThemeProvider.shapesLocal.a(shapes);
                        providedValues[3] = ChipEffects.holderLocal.a(localHolder);
                        // The ComposeBlock receives the same localHolder that was provided above,
                        // plus the remaining slots and flag; rememberComposableLambda keeps this
                        // lambda under its fixed key across recompositions.
                        x9.q_2.b(providedValues, ComposableLambdaKt.rememberComposableLambda(-1141318643, true, new ComposeBlock(screenModel, screenOptions, localHolder, state, densityScope, billingSession, this.flag), composer2, 0), composer2, 56);
                    } else {
                        // When shouldExecute refuses, skipToGroupEnd keeps the earlier output, and
                        // none of the remembered objects are read or created on that pass.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableLambda content = (ComposableLambda) this.first;
                    na.q_2 modifier = (na.q_2) this.second;
                    ShareTarget shareTarget = (ShareTarget) this.fifth;
                    PickerOptions pickerOptions = (PickerOptions) this.third;
                    ComposableLambda trailingContent = (ComposableLambda) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // As in cases 0 and 3, the incoming changed int is ignored and a fixed mask is
                    // passed, here built from 221191 rather than 1.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(221191);
                    ShareTargetPickerKt.ShareTargetPicker(content, modifier, shareTarget, pickerOptions, this.flag, trailingContent, composer2, changedFlags);
                    break;
                }
            case 3:
                {
                    ActionTarget target = (ActionTarget) this.first;
                    vx.a_2 firstAction = (vx.a_2) this.second;
                    vx.a_2 secondAction = (vx.a_2) this.fifth;
                    vx.a_2 thirdAction = (vx.a_2) this.third;
                    vx.a_2 fourthAction = (vx.a_2) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    // The four actions reach ActionMenu in the order second, fifth, third, fourth,
                    // which matches the parameter order of the eight-argument constructor.
                    ActionMenuKt.ActionMenu(target, this.flag, firstAction, secondAction, thirdAction, fourthAction, composer2, changedFlags);
                    break;
                }
            default:
                {
                    // Reached for every kind other than 0 to 3; only the eight-argument
                    // constructor can produce such a kind, and first must then hold a String.
                    String text = (String) this.first;
                    vx.a_2 onClick = (vx.a_2) this.second;
                    vx.a_2 secondAction = (vx.a_2) this.fifth;
                    na.q_2 modifier = (na.q_2) this.third;
                    ComposableLambda icon = (ComposableLambda) this.fourth;
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                    // Again the incoming changed int plays no part; the mask is built from
                    // 1572865.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                    FabComponents.LeoFab(text, this.flag, onClick, secondAction, modifier, icon, composer2, changedFlags);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds kind 2; parameters follow the picker's argument order, so the ShareTarget lands in
     * fifth and is passed third in case 2.
     */
    public ComposableLambdaWrapper(ComposableLambda first, na.q_2 second, ShareTarget fifth, PickerOptions third, boolean flag, ComposableLambda fourth, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    /**
     * Used for kind 3 and for the default branch, whose casts differ. Kind 3 needs first to be an
     * ActionTarget and third and fourth to be vx.a_2. The default branch needs a String, an na.q_2
     * and a ComposableLambda. The changed argument is not stored.
     */
    public ComposableLambdaWrapper(Object first, boolean flag, vx.a_2 second, vx.a_2 fifth, Object third, gx.e_2 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always kind 1. Note that MutableIntState goes into fifth, not third.
     */
    public ComposableLambdaWrapper(ScreenModel first, ScreenOptions second, androidx.compose.runtime.MutableIntState fifth, DensityScope third, BillingSession fourth, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }
}
