/*
 * Composables for purchase confirmation dialogs. PurchaseConfirmationDialog picks an icon by
 * confirmation type and builds title and body slots from DialogTextLambda. It builds the action
 * slot from ConfirmationButtonLambda, then hands everything to AppDialogs.ConfirmationDialog, and
 * ConfirmationButton picks the label and event lambda for that action. Both functions follow the
 * Compose restart-group protocol: they record in a bit mask which parameters changed, skip the
 * body when nothing changed, and register a lambda that re-invokes them with the same arguments on
 * recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.flow

import ai.leonardo.leonardo.R
import callbacks.DialogCallbackLambda
import common.AppDialogs
import common.DialogActions
import confirmation.Cancellation
import confirmation.Downgrade
import confirmation.GracePeriod
import confirmation.PurchaseConfirmation
import confirmation.SubscriptionPurchase
import confirmation.TokenPackPurchase
import confirmation.TokenPurchase
import confirmation.Upgrade
import events.EventContentLambda
import events.EventLambda
import androidx.compose.runtime.Composer
import n9.s_2
import app.ui.ScreenContentLambda
import slots.SlotLambda
import androidx.compose.runtime.internal.ComposableLambda
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier

object PurchaseConfirmationDialogs {
    const val DEFAULT_FLAGS = 0
    const val DEFAULT_MASK = 0

    @JvmField
    val confirmationButtonLambda: c_2 = c_2(
        ScreenContentLambda(7),
        false,
        -205038402
    )

    @JvmField
    val purchaseConfirmationDialogLambda: c_2 = c_2(
        ScreenContentLambda(8),
        false,
        -396041968
    )

    val cancelLambda: c_2 = c_2(ScreenContentLambda(9), false, 1194954094)

    /** The subscription cancellation dialog's title (app.ui.ComposeLambda kind 4), as DialogComposables shows it. */
    @JvmField
    val linkStyle: c_2 = c_2(app.ui.ComposeLambda(4), false, -1830432157)

    /** The pending downgrade dialog's title (ui.layout.LambdaDispatcher kind 14), as DialogComposables shows it. */
    @JvmField
    val dismissStyle: c_2 = c_2(ui.layout.LambdaDispatcher(14), false, 1170539026)

    /**
     * Chooses the action button. Cancellation, grace-period and downgrade confirmations get a null
     * label, upgrades get the upgrade label, and every other type gets the acknowledge label. Each
     * branch wraps onEvent in an EventLambda of its own kind (12, 13, 14 or 10) and remembers it
     * across recompositions.
     */
    fun ConfirmationButton(confirmation: PurchaseConfirmation, onEvent: (Any?) -> Unit, composer: Composer, flags: Int) {
        val myComposer = composer as s_2
        myComposer.startRestartGroup(375671804)
        var mask = flags
        // Bit 4 marks confirmation as changed and bit 2 as unchanged. Bits 32 and 16 do the same
        // for onEvent, and bit 1 comes from the caller's flags.
        mask = if (myComposer.changedInstance(confirmation)) mask or 4 else mask or 2
        mask = if (myComposer.changedInstance(onEvent)) mask or 32 else mask or 16
        // 19 keeps bits 1, 2 and 16, and the result equals 18 only when neither parameter changed
        // and bit 1 is clear, so only then is the body skipped. Example: flags 0 with only onEvent
        // changed gives mask 34, and 34 and 19 is 2, so the body runs.
        if (myComposer.shouldExecute((mask and 19) != 18, mask and 1)) {
            // GracePeriod is matched with == rather than a type check, so only that value takes
            // this branch.
            if (confirmation is Cancellation || confirmation == GracePeriod) {
                myComposer.startReplaceGroup(243359930)
                // Bits 112 hold onEvent's state, and 32 means it changed, so a lambda capturing an
                // old callback is not reused. With mask 34, 34 and 112 is 32, so the lambda is
                // rebuilt.
                val needsKey = (mask and 112) == 32
                var capturedEvent = myComposer.rememberedValue()
                // A new lambda is built and stored with h0 when onEvent set bit 32 or when K()
                // returns Composer.Empty. Otherwise the stored one is reused.
                if (needsKey || capturedEvent === Composer.Empty) {
                    capturedEvent = EventLambda(12, onEvent)
                    myComposer.updateRememberedValue(capturedEvent)
                }
                @Suppress("UNCHECKED_CAST")
                DialogActions.ActionButton(null, 0L, capturedEvent as () -> Unit, myComposer, 0, 3)
                myComposer.endReplaceGroup()
            } else {
                if (confirmation is Upgrade) {
                    myComposer.startReplaceGroup(243366217)
                    val labelName = w.v_2.P(myComposer, R.string.purchase_confirmation_upgrade_action)
                    val needsKey = (mask and 112) == 32
                    var capturedEvent = myComposer.rememberedValue()
                    if (needsKey || capturedEvent === Composer.Empty) {
                        capturedEvent = EventLambda(13, onEvent)
                        myComposer.updateRememberedValue(capturedEvent)
                    }
                    @Suppress("UNCHECKED_CAST")
                    DialogActions.ActionButton(labelName, 0L, capturedEvent as () -> Unit, myComposer, 0, 2)
                    myComposer.endReplaceGroup()
                } else {
                    if (confirmation is Downgrade) {
                        myComposer.startReplaceGroup(243374850)
                        val needsKey = (mask and 112) == 32
                        var capturedEvent = myComposer.rememberedValue()
                        if (needsKey || capturedEvent === Composer.Empty) {
                            capturedEvent = EventLambda(14, onEvent)
                            myComposer.updateRememberedValue(capturedEvent)
                        }
                        @Suppress("UNCHECKED_CAST")
                        DialogActions.ActionButton(null, 0L, capturedEvent as () -> Unit, myComposer, 0, 3)
                        myComposer.endReplaceGroup()
                    } else {
                        // Any confirmation not matched above lands here with the acknowledge
                        // label.
                        myComposer.startReplaceGroup(243378887)
                        val labelName = w.v_2.P(myComposer, R.string.purchase_confirmation_acknowledge_action)
                        val needsKey = (mask and 112) == 32
                        var capturedEvent = myComposer.rememberedValue()
                        if (needsKey || capturedEvent === Composer.Empty) {
                            capturedEvent = EventLambda(10, onEvent)
                            myComposer.updateRememberedValue(capturedEvent)
                        }
                        @Suppress("UNCHECKED_CAST")
                        DialogActions.ActionButton(labelName, 0L, capturedEvent as () -> Unit, myComposer, 0, 2)
                        myComposer.endReplaceGroup()
                    }
                }
            }
        } else {
            // Nothing changed and skipping is allowed, so the group keeps its previous output.
            myComposer.skipToGroupEnd()
        }
        // A non-null scope gets a lambda that re-invokes ConfirmationButton with the same
        // arguments and original flags.
        val scope = myComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ConfirmationButtonLambda(confirmation, onEvent, flags))
        }
    }

    /**
     * dismissDialog only feeds the title and body text lambdas. onEvent reaches the action button
     * and, for upgrades, the cancellation slot.
     */
    fun PurchaseConfirmationDialog(confirmation: PurchaseConfirmation, dismissDialog: Boolean, onEvent: (Any?) -> Unit, composer: Composer, flags: Int) {
        val myComposer = composer as s_2
        myComposer.startRestartGroup(-882757)
        var mask = flags
        mask = if (myComposer.changedInstance(confirmation)) mask or 4 else mask or 2
        mask = if (myComposer.changed(dismissDialog)) mask or 32 else mask or 16
        // Bit pairs are 4/2 for confirmation, 32/16 for dismissDialog and 256/128 for onEvent.
        mask = if (myComposer.changedInstance(onEvent)) mask or 256 else mask or 128
        // 147 keeps bits 1, 2, 16 and 128, and the result is 146 only when all three parameters
        // are unchanged and bit 1 is clear.
        if (myComposer.shouldExecute((mask and 147) != 146, mask and 1)) {
            // A confirmation type not listed here throws NoWhenBranchMatchedException, so each new
            // PurchaseConfirmation type needs a branch.
            val iconRes = when {
                confirmation is SubscriptionPurchase || confirmation is Cancellation || confirmation == GracePeriod -> R.drawable.ic_diamond_02
                confirmation is TokenPurchase || confirmation is TokenPackPurchase -> R.drawable.ic_tokens
                confirmation is Downgrade || confirmation is Upgrade -> R.drawable.ic_alert_02
                else -> throw NoWhenBranchMatchedException()
            }
            // Title and body share DialogTextLambda and are told apart by its last argument: 0 for
            // the title, 1 for the body.
            val titleBuilder = v9.h_2.d(-1383345001, DialogTextLambda(confirmation, dismissDialog, 0), myComposer)
            val bodyBuilder = v9.h_2.d(547780633, DialogTextLambda(confirmation, dismissDialog, 1), myComposer)
            val actionBuilder = v9.h_2.d(1513343450, ConfirmationButtonLambda(confirmation, onEvent), myComposer)
            // Only upgrades pass a non-null slot here, built from onEvent. Every other type passes
            // null.
            val cancellationOverride = if (confirmation is Upgrade) {
                c_2(EventContentLambda(5, onEvent), true, 587661655)
            } else null

            var capturedOnEvent = myComposer.rememberedValue()
            // DialogCallbackLambda(9) captures no parameter, so it is rebuilt only when K()
            // returns Composer.Empty.
            if (capturedOnEvent === Composer.Empty) {
                capturedOnEvent = DialogCallbackLambda(9)
                myComposer.updateRememberedValue(capturedOnEvent)
            }
            // The sentryTag modifier labels this dialog PurchaseConfirmationDialog for Sentry's
            // Compose instrumentation.
            @Suppress("UNCHECKED_CAST")
            AppDialogs.ConfirmationDialog(
                iconRes,
                titleBuilder,
                SlotLambda(4),
                bodyBuilder,
                actionBuilder,
                cancellationOverride,
                capturedOnEvent as () -> Unit,
                Modifier.sentryTag("PurchaseConfirmationDialog"),
                myComposer,
                1600944,
                128
            )
        } else {
            myComposer.skipToGroupEnd()
        }
        val scope = myComposer.endRestartGroup()
        if (scope != null) {
            // The restart lambda carries all three arguments plus flags, so recomposition repeats
            // this exact call.
            scope.updateScope(PurchaseDialogRestartLambda(confirmation, dismissDialog, onEvent, flags, 0))
        }
    }
}
