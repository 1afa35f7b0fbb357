/*
 * Builds the app's upsell dialogs and an "active" status tag as composables in the shared
 * ComponentsKt multifile class. The two dialog functions only assemble slot lambdas for title,
 * text and buttons, then hand them to LeoAlertDialog, which owns layout and display. ActiveTag
 * picks a label and themed colours, then delegates drawing to AppComponentsKt.Tag.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import ai.leonardo.leonardo.R
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.action.DialogCloseButton
import app.designsystem.state.DialogState
import app.designsystem.state.Dimens
import app.dropdown.RelaxedUpsellConfirmButton
import app.flow2.UpsellDialogText
import app.model.ActiveQuantity
import app.permission.SoundToggleIcon
import app.theme.ThemeVariant
import app.time.UpsellDialogTitle
import app.tokens.ui.LeoAlertDialog
import app.ui.blur.BlurState
import app.ui.controls.IconButton
import androidx.compose.material3.TooltipState
import app.ui.icons.ActionButtonIcon
import app.ui.shape.RoundShapes


    /**
     * Shows the relaxed-token upsell with a fixed icon, title and text. onDismiss serves both the
     * close button and onDismissRequest, so either way of closing runs the same callback.
     */
    @Composable
    fun RelaxedUpsell(
        isLoggedIn: Boolean,
        canTopUp: Boolean,
        onDismiss: () -> Unit,
        onTopUp: () -> Unit,
        onUpgrade: () -> Unit,
    ) {
        // Which confirm actions appear depends on RelaxedUpsellConfirmButton, which receives both
        // flags and all three callbacks.
        val content: @Composable () -> Unit = {
            RelaxedUpsellConfirmButton(onDismiss, onTopUp, onUpgrade, isLoggedIn, canTopUp).invoke(currentComposer, 0)
        }
        val button1: @Composable () -> Unit = { DialogCloseButton(onDismiss) }

        LeoAlertDialog(
            R.drawable.ic_relaxed_tokens,
            AppComponentsKt.relaxedUpsellTitle,
            text = AppComponentsKt.relaxedUpsellText,
            confirmButton = content,
            dismissButton = button1,
            onDismissRequest = onDismiss,
        )
    }

    /**
     * Every part of this dialog comes from dialogState. titleMaxLines, which defaults to 3, is
     * passed only to the title slot.
     */
    @Composable
    fun UpsellDialog(
        dialogState: DialogState,
        titleMaxLines: Int = 3,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        val icon = dialogState.iconRes
        // The slots are lambdas, so each part is composed inside LeoAlertDialog rather than here.
        val title: @Composable () -> Unit = { UpsellDialogTitle(dialogState, titleMaxLines) }
        val text: @Composable () -> Unit = { UpsellDialogText(dialogState) }
        val confirmButton: @Composable () -> Unit = { UpsellConfirmButton(dialogState, onConfirm) }
        // onDismiss is given both to the dismiss button and to onDismissRequest, so the button and
        // an outside dismissal share one callback.
        val dismissButton: @Composable () -> Unit = { UpsellDismissButton(dialogState, onDismiss) }

        LeoAlertDialog(
            icon,
            title,
            text = text,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            onDismissRequest = onDismiss,
        )
    }

    /**
     * With a non-null active, the label formats count and total through general_active_quantity;
     * with null, it shows the plain general_active text.
     */
    @Composable
    fun ActiveTag(modifier: Modifier, active: ActiveQuantity?) {
        val s1 = if (active != null) {
            stringResource(R.string.general_active_quantity, active.count, active.total)
        } else {
            stringResource(R.string.general_active)
        }
        // The tag uses a subtle positive fill with positive on-fill text, so it reads as a success
        // state in every theme variant.
        val b1 = ThemeVariant.colors.fill.positive.subtle.secondary
        val blob = BlobRecord(b1, ThemeVariant.colors.text.onFill.positive.primary, Shape.tag)
        val flags = FlagRecord(20, 6, ThemeVariant.typography.body.small.regular)
        AppComponentsKt.Tag(s1, blob, flags, modifier)
    }
