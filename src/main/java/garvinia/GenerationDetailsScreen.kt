/*
 * The generation detail screen as the navigation graph shows it: it loads the generation the route
 * names through the detail view model, then shows its images one under another; while loading it
 * shows a progress indicator, and when the generation can't be had, a message with a retry button.
 * Its buttons save, share or copy the image shown, which the view model hands back as effects.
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
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ai.leonardo.leonardo.R
import analytics.events.ShareAction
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
                    for ((action, label) in MEDIA_ACTIONS) {
                        TextButton(onClick = { viewModel.onAction(MediaActionClicked(action)) }) { Text(stringResource(label)) }
                    }
                    TextButton(onClick = { scope.launch { DetailViewModel.run(viewModel, null) } }) {
                        Text(stringResource(R.string.norvevel_upscale))
                    }
                }
            }
            items(shown.images, key = { it.id }) { image ->
                AsyncImage(
                    model = image.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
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
}

/** The media buttons above the images, each with its label. */
private val MEDIA_ACTIONS = listOf(
    ShareAction.Save to R.string.accessibility_download,
    ShareAction.Share to R.string.accessibility_share,
    ShareAction.Copy to R.string.generation_details_copy_prompt,
    ShareAction.CopyLink to R.string.generation_details_copy_link,
)
