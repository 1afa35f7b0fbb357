/*
 * The plain composables behind FeedComposables: an error message with a retry button, a list of
 * the screen's elements, and the content of a detail route's state (its images, a progress
 * indicator while it loads, or the error).
 */
package feed

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import garvinia.ErrorState
import garvinia.ImagesState
import garvinia.RouteResolvable

/**
 * Tells that the content couldn't be loaded, with a retry button that calls [onRetry] with Unit.
 * The error's snackbar, if any, is shown by the screen that holds it.
 */
@Composable
internal fun FeedErrorContent(error: ErrorState, onRetry: (Any?) -> Any?) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.generation_details_load_failed))
        Button(onClick = { onRetry(Unit) }) { Text(stringResource(R.string.general_retry)) }
    }
}

/** The elements one under another, each as its text; tapping one sends it to [onEvent]. */
@Composable
internal fun FeedElementsList(uiElements: List<*>, onEvent: (Any?) -> Any?) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(uiElements) { element ->
            Text(
                text = element.toString(),
                modifier = Modifier.fillMaxWidth().clickable { onEvent(element) }.padding(16.dp),
            )
        }
    }
}

/**
 * The content of a detail route's state: the creator's name and the images of a loaded state, a
 * progress indicator while loading, or the error with a retry that hands the route back to
 * [onRouteChange].
 */
@Composable
internal fun FeedRouteContent(route: RouteResolvable, onRouteChange: (Any?) -> Any?) {
    val images: ImagesState? = route.unwrap()
    when {
        images != null -> LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item { Text(images.username, modifier = Modifier.padding(16.dp)) }
            items(images.displayVariations.toList()) { variation ->
                AsyncImage(
                    model = variation.url,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
        }
        route is ErrorState -> FeedErrorContent(route) { onRouteChange(route) }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A Loading state without content yet.
            CircularProgressIndicator()
        }
    }
}
