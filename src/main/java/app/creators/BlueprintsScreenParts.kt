/*
 * The pieces the Blueprints screen draws around its body: the top bar with the token balance and
 * the tokens sheet, the snackbar host, the two-tab bar at the bottom, and the catalog body with the
 * flow host that takes the catalog's events to the blueprint screens.
 */
package app.creators

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation2.BlueprintOverview
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonVariant
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import locals.NavigationLocals

/** An entry of the blueprints catalog: a generation or an image, with the blueprint it came from. */
data class CatalogEntry(
    val id: String,
    val blueprintId: String?,
    val imageUrl: String?,
)

/** What the user does in the blueprints catalog. */
sealed interface CatalogEvent {
    /** The user opened [entry]; the overview of its blueprint opens. */
    data class OpenEntry(val entry: CatalogEntry) : CatalogEvent
}

/** Takes the catalog's events to the blueprint screens through [navController]. */
class BlueprintsFlowHost(private val navController: NavController) {

    /** Handles one catalog event. */
    fun onEvent(event: CatalogEvent) {
        when (event) {
            is CatalogEvent.OpenEntry -> navController.navigate(BlueprintOverview(event.entry.blueprintId))
        }
    }
}

/** The catalog's flow host over the navigation host's controller, kept while the controller is the same. */
@Composable
fun rememberFlowHost(): BlueprintsFlowHost {
    val navController = NavigationLocals.LocalNavController.current
    return remember(navController) { BlueprintsFlowHost(navController) }
}

/** What the catalog loads its entries' images with: the app's image loader. */
class CatalogCallbacks(val imageLoader: ImageLoader)

/** The catalog's callbacks over the app's image loader, kept while the context is the same. */
@Composable
fun rememberCallback(): CatalogCallbacks {
    val context = LocalContext.current
    return remember(context) { CatalogCallbacks(SingletonImageLoader.get(context)) }
}

/**
 * The screen's top bar: its title, and the token balance when it is known; tapping the balance
 * opens the tokens sheet, whose actions open the token top-up or the paywall.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlueprintsTopBar(
    uiState: BlueprintsUiState,
    onEvent: (BlueprintsUiEvent) -> Unit,
) {
    val colors = AppTheme.colors
    TopAppBar(
        title = { AppText(stringResource(R.string.blueprints_topbar_title)) },
        actions = {
            uiState.displayTokens?.let { tokens ->
                TextButton(onClick = { onEvent(BlueprintsUiEvent.ShowTokensBottomSheet) }) {
                    Icon(
                        painterResource(R.drawable.ic_tokens),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = colors.foreground.primary,
                    )
                    AppText(tokens, modifier = Modifier.padding(start = 4.dp))
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
    if (uiState.showTokensBottomSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(BlueprintsUiEvent.HideTokensBottomSheet) }) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                AppText(stringResource(R.string.token_top_up_title), AppTheme.typography.body.medium.medium)
                val info = uiState.tokenInfoState
                // Without token info both actions are offered; with it, each shows as the info allows.
                if (info == null || info.showTokenTopUpButton) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onEvent(BlueprintsUiEvent.OpenTokenMenu) },
                    ) { AppText(stringResource(R.string.token_info_top_up)) }
                }
                if (info == null || info.showSubscriptionButton) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        variant = ButtonVariant.Secondary,
                        onClick = { onEvent(BlueprintsUiEvent.OpenTokenBottomSheet) },
                    ) { AppText(stringResource(R.string.general_upgrade)) }
                }
            }
        }
    }
}

/** The screen's snackbar host, over a host state kept for the screen's composition. */
@Composable
fun BlueprintsSnackbarHost() {
    val hostState = remember { SnackbarHostState() }
    SnackbarHost(hostState)
}

/** A tab of [CustomTabBar]: its label and the drawable shown before it. */
class CustomTab(val label: String, val leadingIcon: Int)

/** Collects the tabs of a [CustomTabBar] in order. */
class CustomTabBarScope {
    internal val tabs = mutableListOf<CustomTab>()
}

/** Adds a tab with [label] and [leadingIcon] (a drawable) to the bar. */
fun CustomTabBarScope.customTab(label: String, leadingIcon: Int) {
    tabs += CustomTab(label, leadingIcon)
}

/**
 * A row of equal-width tabs built by [tabs]; the one at [selectedIndex] is highlighted, and picking
 * a tab calls [onSelectionChange] with its index.
 */
@Composable
fun CustomTabBar(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    onSelectionChange: (Int) -> Unit,
    tabs: CustomTabBarScope.() -> Unit,
) {
    val colors = AppTheme.colors
    val items = CustomTabBarScope().apply(tabs).tabs
    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        items.forEachIndexed { index, tab ->
            val selected = index == selectedIndex
            val tint = if (selected) colors.foreground.primary else colors.foreground.secondary
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onSelectionChange(index) }
                    .padding(vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(painterResource(tab.leadingIcon), contentDescription = null, tint = tint)
                AppText(tab.label, color = tint)
            }
        }
    }
}

/**
 * The catalog body: a progress indicator while [isLoadingCatalogModels], a note when there is
 * nothing to show, else a grid of [generations] then [images], whose images load through
 * [callbacks]; opening an entry goes to [onEvent]. [displayTokens] heads the grid when known.
 */
@Composable
fun CatalogViews(
    generations: List<CatalogEntry>,
    images: List<CatalogEntry>,
    displayTokens: String?,
    isLoadingCatalogModels: Boolean,
    callbacks: CatalogCallbacks,
    onEvent: (CatalogEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    when {
        isLoadingCatalogModels -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colors.foreground.primary)
        }
        generations.isEmpty() && images.isEmpty() -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            AppText(stringResource(R.string.reference_picker_empty), color = colors.foreground.secondary)
        }
        else -> LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (displayTokens != null) {
                item(span = { GridItemSpan(maxLineSpan) }) { AppText(displayTokens) }
            }
            items(generations + images) { entry ->
                AsyncImage(
                    model = entry.imageUrl,
                    contentDescription = null,
                    imageLoader = callbacks.imageLoader,
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable { onEvent(CatalogEvent.OpenEntry(entry)) },
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
