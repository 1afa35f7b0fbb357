/*
 * The banners, dialogs and notices of the image-generation screen (app.generation.GenerateScreenKt)
 * that the tree holds under no other name: the info banner, the confirmation dialog, the tips
 * dialog, the suspension dialogs' title and buttons, the incompatible-elements warning, and the
 * limit on image references with its tooltip text. Written plainly on Material 3 from the
 * screen's calls.
 */
package app.generation.screen

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core2.UiText
import app.gartetix.ui.DeleteDialogState
import app.generation.GenerateUiEvent
import garvinia.ItemSpec

/**
 * A banner with [text] and, unless [icon] is 0, that icon before it. Tapping the banner calls
 * [onClick]; its close button calls [onDismiss].
 */
@Composable
fun InfoBanner(
    text: UiText,
    @DrawableRes icon: Int,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != 0) {
                Icon(painterResource(icon), null)
                Spacer(Modifier.width(8.dp))
            }
            Text(text.resolveComposable(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            IconButton(onClick = onDismiss) { Icon(painterResource(R.drawable.ic_close), null) }
        }
    }
}

/**
 * While [state] is set, a dialog with its title and body. Cancelling or tapping outside calls
 * [onDismiss]; when [onConfirm] is given, a confirm button calls it.
 */
@Composable
fun ConfirmationDialog(
    state: DeleteDialogState?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
) {
    if (state == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(state.title.resolveComposable()) },
        text = { Text(state.body.resolveComposable()) },
        confirmButton = {
            if (onConfirm != null) {
                TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/** What the tips dialog offers besides closing it. */
enum class GenerationTipsAction { LearnMore }

/**
 * The dialog with tips for writing prompts: closing it calls [onDismiss], its learn-more button
 * reports [GenerationTipsAction.LearnMore] to [onAction].
 */
@Composable
fun GenerationTipsDialog(
    onDismiss: () -> Unit,
    onAction: (GenerationTipsAction) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.ic_bulb), null) },
        title = { Text(stringResource(R.string.generate_tips_title)) },
        text = { Text(stringResource(R.string.generate_tips_message)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = {
            TextButton(onClick = { onAction(GenerationTipsAction.LearnMore) }) {
                Text(stringResource(R.string.generate_tips_learn_more))
            }
        },
    )
}

/** The fixed title of the temporary suspension dialog. */
@Composable
fun TemporarySuspensionTitle() = Text(stringResource(R.string.generate_temporary_suspension_title))

/** The temporary suspension dialog's button: it closes the dialog. */
@Composable
fun TemporarySuspensionButton(onEvent: (GenerateUiEvent) -> Unit) {
    TextButton(onClick = { onEvent(GenerateUiEvent.OnDismissSuspension) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/** The suspension warning dialog's button: it closes the dialog. */
@Composable
fun SuspensionWarningButton(onEvent: (GenerateUiEvent) -> Unit) {
    TextButton(onClick = { onEvent(GenerateUiEvent.OnDismissSuspension) }) {
        Text(stringResource(android.R.string.ok))
    }
}

/**
 * While [elements] is set, a warning that these added elements don't fit the current settings,
 * naming them, with a button that calls [onDismiss].
 */
@Composable
fun IncompatibleElementsWarning(elements: List<ItemSpec>?, onDismiss: () -> Unit) {
    if (elements == null) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(R.drawable.ic_alert_02_filled), null, tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.width(8.dp))
        Text(
            stringResource(R.string.generate_settings_elements_incompatible_warning) +
                elements.joinToString(prefix = " ", separator = ", ") { it.title },
            Modifier.weight(1f),
            style = MaterialTheme.typography.bodySmall,
        )
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) }
    }
}

/** How many image references may still be added: [limit] is the most a generation takes. */
sealed interface MaxImageReferences {
    val limit: Int
}

/** Fewer than [limit] references are added; more may be added. */
data class MaxImageReferencesAvailable(override val limit: Int) : MaxImageReferences

/** [limit] references are added; no more may be added. */
data class MaxImageReferencesReached(override val limit: Int) : MaxImageReferences

/**
 * The tooltip that explains the limit, from the plural resource [id] with the limit as its count
 * and argument, once the limit is reached; null while more references may be added.
 */
@Composable
fun MaxImageReferences.tooltipText(@PluralsRes id: Int): String? = when (this) {
    is MaxImageReferencesReached -> pluralStringResource(id, limit, limit)
    is MaxImageReferencesAvailable -> null
}
