/*
 * Draws the purchase confirmation dialog for one ParcelableItem. The kind of confirmation chooses
 * the icon. PurchaseConfirmationContent fills two slots, told apart by the argument 0 or 1.
 * ConfirmationActions builds the confirm button, which sends onEvent through draftStore with a
 * different code for each kind. Only UpgradeConfirmation gets extended actions, and cancelling
 * sends no event.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.billing3.DiamondConfirmation
import app.billing3.ErrorConfirmation
import app.billing3.NoPlanState
import app.billing3.ParcelableItem
import app.billing3.PlanState
import app.billing3.TokenPurchase
import app.billing3.TokenTopUp
import app.billing3.UpgradeConfirmation
import app.compose.DialogActionLambda
import app.compose.draftStore
import app.dialog.DialogSlotLambda
import app.ui3.LeoAlertDialogDefaults
import app.ui3.lintnessWeight
import ai.leonardo.leonardo.R

@Composable
fun PurchaseConfirmationDialog(confirmation: ParcelableItem, showRebrandPlanNames: Boolean, onEvent: ((BlueprintEvent) -> Unit)) {
    // This when is an expression with no else branch, so it compiles only while its branches cover
    // every ParcelableItem kind. A new kind must be given an icon here.
    val leftIcon: Int =
        when (confirmation) {
            is PlanState, is DiamondConfirmation, NoPlanState -> R.drawable.ic_diamond_02
            is TokenPurchase, is TokenTopUp -> R.drawable.ic_tokens
            is ErrorConfirmation, is UpgradeConfirmation -> R.drawable.ic_alert_02
        }
    lintnessWeight(
        leftIcon,
        {
            PurchaseConfirmationContent(confirmation, showRebrandPlanNames, 0)
        },
        DialogSlotLambda(4),
        {
            PurchaseConfirmationContent(confirmation, showRebrandPlanNames, 1)
        },
        {
            ConfirmationActions(confirmation, onEvent)
        },
        extendedDialogActions =
            if (confirmation is UpgradeConfirmation) {
                // Every kind other than UpgradeConfirmation passes null here and gets no extended
                // actions.
                DialogActionLambda(4, onEvent)
            } else {
                null
            },
        onCancel =
            remember { {} },
    )
}

@Composable
fun ConfirmationActions(confirmation: ParcelableItem, onEvent: ((BlueprintEvent) -> Unit)) {
    // Each branch remembers its draftStore callback keyed on onEvent, so the callback is rebuilt
    // only when onEvent changes. Going by the kinds in the icon mapping, else catches
    // DiamondConfirmation, TokenPurchase and TokenTopUp. These get the acknowledge label and code
    // 7.
    when (confirmation) {
        is PlanState, NoPlanState -> {
            // PlanState and NoPlanState keep the default confirm text and send code 9.
            LeoAlertDialogDefaults.DialogActions(
                onConfirm = remember(onEvent) { draftStore(onEvent, 9) },
            )
        }

        is UpgradeConfirmation -> {
            LeoAlertDialogDefaults.DialogActions(
                confirmText = stringResource(R.string.purchase_confirmation_upgrade_action),
                onConfirm = remember(onEvent) { draftStore(onEvent, 10) },
            )
        }

        is ErrorConfirmation -> {
            LeoAlertDialogDefaults.DialogActions(
                onConfirm = remember(onEvent) { draftStore(onEvent, 11) },
            )
        }

        else -> {
            LeoAlertDialogDefaults.DialogActions(
                confirmText = stringResource(R.string.purchase_confirmation_acknowledge_action),
                onConfirm = remember(onEvent) { draftStore(onEvent, 7) },
            )
        }
    }
}
