/*
 * The plain composables of the generation detail screen that GarviNiaComposables hands its calls
 * to: the layouts that show the generation's creator and images, the loading and error views, the
 * dialogs (details, info, report) and the upscale, actions and delete-variations sheets.
 */
package garvinia

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** The creator's name above the generation's variations, one under another. */
@Composable
internal fun GenerationDetailsColumn(state: ImagesState, onEvent: (Any?) -> Any?, modifier: Modifier) {
    LazyColumn(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { DetailsUserSection(state, Modifier.padding(16.dp), onEvent) }
        items(state.displayVariations.toList()) { variation ->
            AsyncImage(
                model = variation.url,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}

/** The creator's name, unless the creator is hidden. */
@Composable
internal fun DetailsUserSection(state: ImagesState, modifier: Modifier, onEvent: (Any?) -> Any?) {
    if (!state.isCreatorHidden) Text(state.username, modifier = modifier)
}

/** A message with a retry button; [label] replaces the default message when given. */
@Composable
internal fun DetailsErrorRetry(label: String?, modifier: Modifier, onRetry: () -> Any?) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label ?: stringResource(R.string.generation_details_load_failed))
        Button(onClick = { onRetry() }) { Text(stringResource(R.string.general_retry)) }
    }
}

/** The loaded generation, or a progress indicator while there is none yet. */
@Composable
internal fun DetailsContent(content: ImagesState?, onAction: (Any?) -> Any?) {
    if (content != null) {
        GenerationDetailsColumn(content, onAction, Modifier)
    } else {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** A dialog with a title, a text, a confirm and a dismiss button. */
@Composable
internal fun DetailsDialog(title: String, text: String, onConfirm: () -> Any?, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(R.string.general_accept)) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.general_cancel)) } },
        title = { Text(title) },
        text = { Text(text) },
    )
}

/** A dialog with a title and a description, closed by its one button. */
@Composable
internal fun DetailsInfoDialog(title: String, description: String, onClick: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onClick() },
        confirmButton = { TextButton(onClick = { onClick() }) { Text(stringResource(R.string.general_dismiss)) } },
        title = { Text(title) },
        text = { Text(description) },
    )
}

/**
 * The report dialog: the reason typed so far, a submit and a cancel button; dismissing it any
 * other way calls [onDismiss].
 */
@Composable
internal fun DetailsReportDialog(reason: String, onSubmit: () -> Any?, onCancel: () -> Any?, onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onSubmit() }) { Text(stringResource(R.string.general_accept)) } },
        dismissButton = { TextButton(onClick = { onCancel() }) { Text(stringResource(R.string.general_cancel)) } },
        text = { Text(reason) },
    )
}

/** A button for one upscale option. */
@Composable
internal fun DetailsUpscaleButton(
    option: Any?,
    onClick: () -> Any?,
    modifier: Modifier,
    enabled: Boolean,
    colors: ButtonColors?,
) {
    Button(onClick = { onClick() }, modifier = modifier, enabled = enabled, colors = colors ?: ButtonDefaults.buttonColors()) { Text(option.toString()) }
}

/** The variations by title; tapping one sends it to [onAction]. */
@Composable
internal fun DetailsVariationList(state: ImagesState, onAction: (Any?) -> Any?) {
    Column {
        for (variation in state.displayVariations) {
            Text(
                text = variation.title.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onAction(variation) }.padding(16.dp),
            )
        }
    }
}

/** The upscale options of the shown generation, each sent to [onAction] when tapped. */
@Composable
internal fun DetailsUpscaleOptions(state: ImagesState, onAction: (Any?) -> Any?) {
    if (!state.showUpscaleMenu) return
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in state.upscaleOptions) {
            DetailsUpscaleButton(option, { onAction(option) }, Modifier, true, null)
        }
    }
}
