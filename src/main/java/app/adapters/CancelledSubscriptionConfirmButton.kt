@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * The confirm button of the subscription-cancelled dialog: its text says whether the cancellation
 * is still within the grace period, and its click hands the cancellation date to the dialog's
 * confirm callback. Formerly kind 1 of the R8-merged SwitchLambda (its branch moved here
 * unchanged), standing apart because the merged lambda's other kinds need classes the tree lacks.
 */
package app.adapters

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.di.DateTimeAction
import app.di.SubscriptionCancellationDialogState
import dialogs.DialogButtons
import java.time.ZonedDateTime
import app.callbacks.HashUtils as StringResources

/**
 * The dialog's confirm button as a composable lambda (composer, changed flags); formerly kind 1 of
 * [SwitchLambda]. [first] is the dialog state, [second] the confirm callback and [third] the
 * cancellation date handed to it.
 */
class CancelledSubscriptionConfirmButton(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /** Draws the button; [obj] is the Composer and [obj2] the changed flags. */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val dialogState = first as SubscriptionCancellationDialogState
        val onConfirm = second as Function1<*, *>
        val zonedDateTime = third as ZonedDateTime
        val composer = obj as Composer
        val changed = obj2 as Int
        // shouldRun is false only when the two lowest bits of changed are exactly 2, as
        // with 2 or 6. The result of composerImpl.shouldExecute on skipFlag and shouldRun decides
        // between running the body and skipToGroupEnd.
        val shouldRun = (changed and 3) != 2
        val skipFlag = changed and 1
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            val groupKey: Int
            val textRes: Int
            if (dialogState.isDuringGracePeriod) {
                groupKey = 265271996
                textRes = R.string.subscription_cancelled_dialog_during_grace_period_confirm
            } else {
                groupKey = 265399933
                textRes = R.string.subscription_cancelled_dialog_after_grace_period_confirm
            }
            val text = StringResources.groupedString(composerImpl, groupKey, textRes, composer, false)
            // The button callback is rebuilt only when onConfirm or zonedDateTime changed
            // since the last composition, or when the remembered slot holds Composer.Empty.
            // Otherwise the remembered instance is passed on, so the button receives the
            // same lambda across recompositions.
            val invalid = composerImpl.changed(onConfirm) or composerImpl.changedInstance(zonedDateTime)
            var onClick = composerImpl.rememberedValue()
            if (invalid || onClick == Composer.Empty) {
                onClick = DateTimeAction(onConfirm, zonedDateTime, 2)
                composerImpl.updateRememberedValue(onClick)
            }
            DialogButtons.PrimaryButton(text, 0L, onClick as Function0<*>, composer, 0, 2)
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
