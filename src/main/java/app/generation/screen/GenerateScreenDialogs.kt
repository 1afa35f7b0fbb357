/*
 * The style picker sheet and the moderation dialog of the image-generation screen
 * (app.generation.GenerateScreenKt), which the tree holds under no other name; written plainly on
 * Material 3 from the screen's calls.
 */
package app.generation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.core2.UiText
import app.model3.StyleDomain

/**
 * While [visible], a bottom sheet listing [styles], with [selected] marked; a tap on a style
 * reports it to [onSelect], a swipe down or a tap outside calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StylePickerSheet(
    visible: Boolean,
    styles: List<StyleDomain>,
    selected: StyleDomain?,
    onDismiss: () -> Unit,
    onSelect: (StyleDomain) -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        LazyColumn {
            items(styles) { style ->
                ListItem(
                    headlineContent = { Text(style.name) },
                    supportingContent = style.description?.let { { Text(it) } },
                    trailingContent = { RadioButton(selected = style == selected, onClick = { onSelect(style) }) },
                    modifier = Modifier.clickable { onSelect(style) },
                )
            }
        }
    }
}

/**
 * The notice that moderation flagged a prompt: [title] and [message], and, when the dialog offers
 * it, a dispute button labelled [prompt] that reports the flagged [prompt] text to [onDispute].
 */
@Composable
fun ModerationDialog(
    title: UiText,
    message: UiText,
    prompt: UiText?,
    onDismiss: () -> Unit,
    onDispute: (UiText) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title.resolveComposable()) },
        text = { Text(message.resolveComposable()) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = prompt?.let { { TextButton(onClick = { onDispute(it) }) { Text(it.resolveComposable()) } } },
    )
}
