/*
 * The generation detail screen as the navigation graph shows it: it loads the generation the route
 * names through the detail view model, then shows its images one under another; while loading it
 * shows a progress indicator, and when the generation can't be had, a message with a retry button.
 * Its buttons save, share or copy the image shown, which the view model hands back as effects;
 * others make it private or public, delete it (asking first, then closing) or report it. An image
 * with upscales first offers, in a menu, which of its variations to delete (an upscale alone).
 * A video's format menu offers it as a GIF, which Download and Share then save or share; a video
 * plays through the video pool.
 */
package garvinia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ai.leonardo.leonardo.R
import analytics.events.ShareAction
import app.generation3.SpecialScorable
import app.generation3.ZeroWeightScorable
import app.garvinia.GifActionSelected
import app.ui3.Text as LiteralText
import app.ui.components.LeoVideoPlayer
import coil3.compose.AsyncImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import locals.NavigationLocals

/**
 * The detail screen of the generation that [viewModel] (built by the DI graph from the route's
 * generationId) shows. It asks the view model to load the generation once, and again on retry.
 */
@Composable
fun GenerationDetailsScreen(viewModel: DetailViewModel = hiltViewModel()) {
    val generation by viewModel.generation.collectAsState()
    val isPublic by viewModel.isPublic.collectAsState()
    // The variation the delete dialog asks about, the delete menu, the report dialog and the
    // reason typed into the report's field.
    var deleting by remember { mutableStateOf<DisplayVariation?>(null) }
    var choosing by remember { mutableStateOf(false) }
    // The format menu of a video, and whether GIF is chosen.
    var formats by remember { mutableStateOf(false) }
    var gif by remember { mutableStateOf(false) }
    var reporting by remember { mutableStateOf(false) }
    var reason by remember { mutableStateOf("") }
    // Bumped by the retry button, which reruns the load.
    var attempt by remember { mutableIntStateOf(0) }
    var failed by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val navController = NavigationLocals.LocalNavController.current
    val scope = rememberCoroutineScope()
    // The view model hands the screen's media actions back as effects, which need the context, and
    // asks for the upscale sheet of the image shown.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { effect ->
            if (effect is DetailViewModel.UpscaleRequested) {
                openUpscaleSheet(navController, viewModel.generation.value?.images?.getOrNull(effect.index))
            } else if (effect is OnDeleteVariationSelected) {
                deleting = effect.variation
            } else if (effect is DeleteDialogConfirmed) {
                // The generation is gone (not only an upscale of it): close its screen.
                if (effect.variation.type.isSpecial) navController.popBackStack()
            } else {
                runDetailEffect(context, viewModel, viewModel.generation.value, effect)
            }
        }
    }
    LaunchedEffect(viewModel, attempt) {
        failed = false
        try {
            // force on retries, so a stale copy isn't served again.
            viewModel.reload(attempt > 0)
            failed = viewModel.generation.value == null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failed = true
        }
    }
    val shown = generation
    when {
        shown != null -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                Row {
                    val video = shown.images.getOrNull(viewModel.currentVariationIndex.value)?.motionMP4URL
                    if (video != null) Box {
                        TextButton(onClick = { formats = true }) { Text(stringResource(if (gif) MediaFormat2.Gif.convertedLabel else MediaFormat2.Gif.originalLabel)) }
                        DropdownMenu(formats, { formats = false }) {
                            for (toGif in listOf(false, true)) DropdownMenuItem({ Text(stringResource(if (toGif) MediaFormat2.Gif.convertedLabel else MediaFormat2.Gif.originalLabel)) }, {
                                formats = false
                                gif = toGif
                            })
                        }
                    }
                    for ((action, label) in MEDIA_ACTIONS) {
                        val asGif = gif && video != null && (action == ShareAction.Save || action == ShareAction.Share)
                        TextButton(onClick = { viewModel.onAction(if (asGif) GifActionSelected(garvinia.ShareAction.valueOf(action.name)) else MediaActionClicked(action)) }) { Text(stringResource(label)) }
                    }
                    TextButton(onClick = { scope.launch { DetailViewModel.run(viewModel, null) } }) {
                        Text(stringResource(R.string.norvevel_upscale))
                    }
                }
            }
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Visibility can change once the load (or a change) has told whether it is public.
                    isPublic?.let { public ->
                        Row(Modifier.toggleable(!public) { viewModel.onAction(ImageVisibilityChanged(!it)) }, verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.general_settings_private_mode_title))
                            Switch(checked = !public, onCheckedChange = null)
                        }
                    }
                    // The image shown, then its upscales, as the delete menu offers them.
                    val image = shown.images.getOrNull(viewModel.currentVariationIndex.value)
                    val variations = listOf(DisplayVariation(image?.url, LiteralText(image?.id.orEmpty()), SpecialScorable, shown.generationId, 0)) +
                        shown.upscales.filter { it.generatedImageId == image?.id }.map { DisplayVariation(it.url, LiteralText(it.id), ZeroWeightScorable, shown.generationId, 0) }
                    Box {
                        TextButton(onClick = { if (variations.size > 1) choosing = true else deleting = variations[0] }) { Text(stringResource(R.string.general_delete)) }
                        DropdownMenu(choosing, { choosing = false }) {
                            for (variation in variations) DropdownMenuItem({ Text(deleteLabel(variation)) }, {
                                choosing = false
                                viewModel.onAction(OnDeleteVariationSelected(variation))
                            })
                        }
                    }
                    TextButton(onClick = { reporting = true }) { Text(stringResource(R.string.report_confirm)) }
                }
            }
            items(shown.images, key = { it.id }) { image ->
                val still = @Composable {
                    AsyncImage(
                        model = image.url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                // A video plays, looping, through the video pool, its still shown until the first frame.
                val video = image.motionMP4URL
                if (video != null) LeoVideoPlayer(video, still, false, Modifier.fillMaxWidth(), looping = true, showChapters = false) else still()
            }
        }
        failed -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.generation_details_load_failed))
            Button(onClick = { attempt++ }) { Text(stringResource(R.string.general_retry)) }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
    // The original stands for the generation; an upscale is named by its menu label.
    val asked = deleting
    if (asked != null) AlertDialog(
        onDismissRequest = { deleting = null },
        title = { Text(if (asked.type.isSpecial) pluralStringResource(R.plurals.dropdown_more_option_delete_title, 1) else deleteLabel(asked)) },
        text = { if (asked.type.isSpecial) Text(pluralStringResource(R.plurals.dropdown_more_option_delete_body, 1)) },
        confirmButton = {
            TextButton(onClick = {
                deleting = null
                viewModel.onAction(DeleteDialogConfirmed(asked))
            }) { Text(stringResource(R.string.delete_confirm)) }
        },
        dismissButton = { TextButton(onClick = { deleting = null }) { Text(stringResource(R.string.general_cancel)) } },
    )
    if (reporting) AlertDialog(
        onDismissRequest = { reporting = false },
        text = {
            Column {
                Text(stringResource(R.string.report_body))
                OutlinedTextField(reason, { reason = it }, placeholder = { Text(stringResource(R.string.report_reason_placeholder)) })
            }
        },
        confirmButton = {
            TextButton(onClick = { reporting = false; viewModel.onAction(ReportReasonChanged(reason)) }) { Text(stringResource(R.string.report_confirm)) }
        },
        dismissButton = { TextButton(onClick = { reporting = false }) { Text(stringResource(R.string.general_cancel)) } },
    )
}

/** The delete menu's label of [variation]: the original or an upscale. */
@Composable
private fun deleteLabel(variation: DisplayVariation): String =
    stringResource(R.string.delete_variation_dropdown_item_prefix) + " " +
        stringResource(if (variation.type.isSpecial) R.string.original else R.string.delete_upscale)

/** The media buttons above the images, each with its label. */
private val MEDIA_ACTIONS = listOf(
    ShareAction.Save to R.string.accessibility_download,
    ShareAction.Share to R.string.accessibility_share,
    ShareAction.Copy to R.string.generation_details_copy_prompt,
    ShareAction.CopyLink to R.string.generation_details_copy_link,
)
