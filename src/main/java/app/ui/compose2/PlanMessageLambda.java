/*
 * Composable slot that draws one of two plan messages, chosen by which constructor built it: the
 * (String, Function0) form sets variant 0 and the (Function0, String) form sets variant 1. Both
 * variants take the composer and changed mask from the two arguments. Each runs its body only when
 * shouldExecute allows and otherwise calls skipToGroupEnd so the group is still closed. planName
 * and onAction are fixed at construction and feed either the formatted button text or the
 * snackbar's text slot and callback.
 */
package app.ui.compose2;

import ai.leonardo.leonardo.R;

import app.lazy.UnitValue;

import app.gartetix.ui.ActionRunner;

import composable.ComposableLambdas;

import dialog.DialogButtons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ModifierChain;

import res.Logger2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerMarkers;

import snackbar.BillingBanners;
import snackbar.BillingSnackbars;
import snackbar.RelatedImagesCollector;

import app.theme.AppTheme;
import app.theme.ThemeAccessors;

// Variant 0 renders the change-plan cancel button, any other variant the snackbar action.
public final class PlanMessageLambda implements Function2 {
    public final Function0 onAction;
    public final String planName;
    public final int variant;

    public PlanMessageLambda(String planName, Function0 action) {
        this.variant = 0;
        this.planName = planName;
        this.onAction = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 action;
        String name;
        Composer composer;
        ComposerImpl impl;
        int bits;
        switch (this.variant) {
            case 0:
                name = this.planName;
                action = this.onAction;
                composer = (Composer) p1;
                bits = ((Number) p2).intValue();
                impl = (ComposerImpl) composer;
                // Worked mask: 2 gives 2 & 3 = 2, so the first argument is false and the body may
                // be skipped; 0 or 3 give a value other than 2, so it runs.
                if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
                    // planName is the single format argument of the cancel string, so the button
                    // label names the plan.
                    Object[] args = new Object[] { name };
                    String cancelText = Logger2.stringResourceWithArgs(R.string.subscription_variation_one_change_plan_dialog_cancel, args, composer);
                    DialogButtons.INSTANCE.cancelButton(cancelText, 0L, action, composer, 0, 2);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                composer = (Composer) p1;
                bits = ((Number) p2).intValue();
                impl = (ComposerImpl) composer;
                if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
                    ModifierChain chain = BillingBanners.defaultAction;
                    AppTheme.Companion.getClass();
                    // The surface color is read from the current theme on each execution, so a
                    // theme change reaches the snackbar container.
                    long containerColor = ThemeAccessors.getMode(composer).colors.surface;
                    RelatedImagesCollector action2Chain = BillingBanners.createAction(containerColor, composer);
                    name = this.planName;
                    action = this.onAction;
                    // Reuse the remembered callback unless the action changed.
                    boolean actionChanged = impl.changed(action);
                    // changed(action) and rememberedValue() must keep this order on every pass,
                    // because the composer matches them by call order. On first composition
                    // rememberedValue yields the EMPTY marker, which also triggers creating the
                    // wrapper.
                    Object remembered = impl.rememberedValue();
                    if (actionChanged || remembered == ComposerMarkers.EMPTY) {
                        remembered = new ActionRunner(25, action);
                        impl.updateRememberedValue(remembered);
                    }
                    // The snackbar gets the remembered wrapper, not onAction itself. Its text slot
                    // is a remembered composable lambda under a fixed key, built from planName,
                    // and that key must stay the same between compositions.
                    BillingSnackbars.showWithAction((Function0) remembered, io.sentry.compose.SentryModifier.sentryTag(androidx.compose.ui.Modifier.Companion, "LeoSnackbar"), false, null, action2Chain, null,
                            ComposableLambdas.rememberComposableLambda(1694516467, new TextSlotLambda(name, 8), composer), composer, 805306368, 494);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Argument order alone picks this constructor over the other, so swapping the arguments at a
     * call site switches the variant.
     */
    public PlanMessageLambda(Function0 action, String planName) {
        this.variant = 1;
        this.onAction = action;
        this.planName = planName;
    }
}
