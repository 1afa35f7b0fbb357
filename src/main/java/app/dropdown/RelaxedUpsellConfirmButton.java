/*
 * The relaxed-upsell dialog's confirm button: kind 3 of ButtonContent, moved into a class of its own
 * so that the dialog (ComponentsKt.RelaxedUpsell) does not wait on the other kinds' screens.
 */
package app.dropdown;

import ai.leonardo.leonardo.R;
import dialogs.DialogButtons;

import app.callbacks.HashUtils;
import app.ui.components.ConditionalAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

/**
 * Labels the button "top up" when both flags are set, else "manage subscription"; a click runs
 * the primary action, then the secondary one (both flags) or the tertiary one.
 */
public final class RelaxedUpsellConfirmButton implements Function2 {
    /**
     * Only firstFlag and secondFlag both true select the top-up label; any other combination, for
     * example true and false, keeps the manage-subscription label.
     */
    public final boolean firstFlag;

    public final boolean secondFlag;

    /**
     * callback holds the primary action, while subject and detail hold the secondary and tertiary
     * actions as Object; invoke casts them back to Function0.
     */
    public final Function0 callback;

    public final Object subject;

    public final Object detail;

    /**
     * Takes the three actions first and the two flags last, the reverse of the field order, so
     * callers must pass arguments in this order.
     */
    public RelaxedUpsellConfirmButton(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = primaryAction;
        this.subject = secondaryAction;
        this.detail = tertiaryAction;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        int intValue = (Integer) flagsValue;
                Function0 primaryAction = this.callback;
                Function0 secondaryAction = (Function0) this.subject;
                Function0 tertiaryAction = (Function0) this.detail;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the low two bits of the flags equal 2, shouldExecute may skip the body, and
                // skipToGroupEnd then keeps the composer's group bookkeeping in step.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean first = this.firstFlag;
                    boolean second = this.secondFlag;
                    // The group key and label id change together, so each label variant is read
                    // under its own key.
                    int groupKey = 1399721678;
                    int labelId = R.string.subscription_manage;
                    if (first && second) {
                        groupKey = 1399609179;
                        labelId = R.string.unlimited_relaxed_dialog_top_up_action;
                    }
                    String stringResource = HashUtils.stringResource(composerImpl, groupKey, labelId, composerImpl, false);
                    // Uses | rather than || so every changed call runs and records its slot;
                    // short-circuiting would skip later calls once one input changed.
                    boolean changed = composerImpl.changed(primaryAction) | composerImpl.changed(first) | composerImpl.changed(second) | composerImpl.changed(secondaryAction) | composerImpl.changed(tertiaryAction);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Builds a new ConditionalAction only on first composition (Empty) or when an
                    // input changed, so recompositions otherwise reuse the same click handler.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ConditionalAction(primaryAction, secondaryAction, tertiaryAction, first, second);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    DialogButtons.PrimaryButton(stringResource, 0L, (Function0) rememberedValue, composerImpl, 3072, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
