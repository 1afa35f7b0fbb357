/*
 * Renders the home screen from a view model's state. HomeScreen collects the view model's uiState
 * and hands it to HomeStateContent, which switches between a loading view and the loaded content.
 * Every user action goes back up as a HomeUiEvent through one onEvent callback, so the composables
 * keep only local UI state such as the dropdown's expanded flag or an image-failure flag. The
 * loaded content is a lazy grid with a fixed column count whose full-width rows hold the seasonal
 * blueprints, the featured section and the generations header, then a tile for each generation
 * fetched (the last one asks for the next page), with an optional update banner in the top bar. Plain helpers
 * at the end parse hex colours and look up or disable seasonal blueprint items.
 */
package app.home.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feed.Key2 as GenerationsFilter
import app.home.FeaturedItem
import app.theme.AppTheme
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.UiText
import app.ui.common.gridColumns
import app.ui.components.AnnotatedText
import app.ui.components.AppScaffold
import app.ui.components.ButtonDimensions
import app.ui.components.DismissBannerAction
import app.ui.components.AppIcon as Icon
import app.ui.components.LoadingContainer
import app.ui.components.Tag
import app.ui.components.TagColors
import app.ui.components.TagDefaults
import app.ui.components.TagDimensions
import app.ui.widgets.Text
import app.ui.components.TextBannerAction
import app.ui.components.secondaryButton
import app.ui.components.Snackbar
import app.ui.components.showBanner
import app.ui.image.RemoteImage
import effects.ViewModelEffects as BindViewModelLifecycle
import app.ui.modifier.gradientBackground
import app.ui.tokens.LocalLoadingController
import app.ui.tokens.Radius
import app.ui.tokens.Separator
import app.designsystem.state.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.tokens.Spacing
import app.ui.tokens.roundedShape
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.ui.HomeScreenUiState as HomeUiState
import app.home.ui.SeasonalBlueprintsUiState as SeasonalBlueprints

@Composable
fun HomeScreen(viewModel: HomeViewModel = hiltViewModel()) {
    BindViewModelLifecycle(viewModel)
    // The view model's other effects (a blueprint to open, the store page) run here.
    HomeEffects(viewModel)
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // keeps its last value while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The snackbar the route asked for (a password reset's, say), on the root snackbar host.
    val loaded = (state as? HomeUiState.Loaded) ?: (state as? HomeUiState.Loading)?.content
    loaded?.snackbar?.let { Snackbar(it) { viewModel.onEvent(HomeUiEvent.SnackbarDismissed) } }

    HomeStateContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun HomeStateContent(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val loadingController = LocalLoadingController.current
    // Keyed on state, the effect reruns whenever a new state object arrives, so the shared loading
    // controller is switched off as soon as the state becomes Loaded, and the call is kept out of
    // composition itself.
    LaunchedEffect(state) {
        loadingController.setLoading(state is HomeUiState.Loading)
    }
    when (state) {
        is HomeUiState.Loading -> {
            LoadingView(
                state = state,
                onEvent = onEvent,
            )
        }
        is HomeUiState.Loaded -> {
            HomeContentView(
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Box stacks its children, so the text row fills the fixed 100dp card and the optional badge is
 * drawn over it in the top-end corner. The spacer after the icon is added only when an icon
 * exists, so an icon-less card has a single leading gap before the text.
 */
@Composable
fun Feature(
    icon: (@Composable () -> Unit)?,
    title: UiText,
    subtitle: UiText,
    badge: String?,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .clip(roundedShape(Radius.Small))
            .background(AppTheme.colors.surface.primary)
            .height(100.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SpacerMedium()
            if (icon != null) {
                icon()
                SpacerMedium()
            }
            // weight(1f) gives the text column all width left after the icon, so long titles and
            // subtitles wrap inside the card instead of pushing past it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.Small)
                    .padding(end = Spacing.Small),
                verticalArrangement = Arrangement.spacedBy(Spacing.ExtraSmall),
            ) {
                Text(
                    title.resolveComposable(),
                    style = AppTheme.typography.body.large.regular,
                    color = AppTheme.colors.text.primary,
                )
                Text(
                    subtitle.resolveComposable(),
                    style = AppTheme.typography.body.medium.light,
                    color = AppTheme.colors.text.secondary,
                )
            }
        }
        if (badge != null) {
            Tag(
                badge,
                TagColors(
                    AppTheme.colors.surface.accent.primary.subtle,
                    AppTheme.colors.text.onAccent.primary.base,
                    TagDefaults.shape,
                ),
                TagDimensions(20.dp, 6.dp, AppTheme.typography.body.small.regular),
                modifier = Modifier
                    .padding(Spacing.Small)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

@Composable
fun FeatureImage(
    imageUrl: String,
    bordered: Boolean,
    shape: Shape,
    onError: () -> Unit,
    modifier: Modifier,
) {
    // The border uses the same shape as the clip, so its outline follows the rounded corners, and
    // it is added before the clip in the chain so it is drawn around the clipped content.
    val borderModifier = if (bordered) {
        Modifier.border(
            width = 1.dp,
            color = AppTheme.colors.border.selected,
            shape = shape,
        )
    } else {
        Modifier
    }
    Box(
        modifier = modifier
            .then(borderModifier)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        RemoteImage(
            url = imageUrl,
            modifier = Modifier.clip(shape),
            contentDescription = null,
            onError = { _ -> onError() },
        )
    }
}

@Composable
fun Featured(
    state: HomeUiState.Loaded,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // Returning early leaves out the title and spacing as well, so an empty list adds no space to
    // the grid.
    if (state.featuredItems.isEmpty()) return

    val windowSizeClass = LocalWindowSizeClass.current
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.Large)
            .padding(top = Spacing.Medium),
    ) {
        Text(
            stringResource(R.string.home_featured_title),
            style = AppTheme.typography.body.large.regular,
            color = AppTheme.colors.text.primary,
        )
        SpacerMedium()

        // Medium and expanded windows lay the items out as a grid
        val useGrid = when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Medium,
            WindowWidthSizeClass.Expanded -> true

            else -> false
        }
        // Compact (or any other) widths get useGrid = false and a single column of full-width
        // tiles.
        FeaturedItemsList(
            featuredItems = state.featuredItems,
            useGrid = useGrid,
            onEvent = onEvent,
        )
    }
}

@Composable
fun FeaturedItemTile(
    item: FeaturedItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = roundedShape(Radius.Small)
    // Keyed on imageUrl, so a new URL resets the failure flag and the image gets another attempt,
    // while recompositions with the same URL keep a failure.
    var imageFailed by remember(item.imageUrl) { mutableStateOf(false) }
    // The local val lets the null check smart-cast the URL to String for use inside the lambda.
    val imageUrl = item.imageUrl
    // the image slot is dropped once the image has failed to load
    val icon: (@Composable () -> Unit)? = if (imageUrl != null && !imageFailed) {
        {
            FeatureImage(
                imageUrl = imageUrl,
                bordered = false,
                shape = shape,
                onError = { imageFailed = true },
                modifier = Modifier,
            )
        }
    } else {
        null
    }

    Feature(
        icon = icon,
        title = item.title,
        subtitle = item.subtitle,
        badge = item.badge,
        modifier = modifier.clickable {
            onClick()
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeaturedItemsList(
    featuredItems: List<FeaturedItem>,
    useGrid: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (useGrid) {
        // With at most two items per row and weight(1f) on each tile, a full row splits its width
        // evenly; weight applies per row, so with three items the third sits alone and takes the
        // whole width of its row.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.Large),
            verticalArrangement = Arrangement.spacedBy(Spacing.Large),
            maxItemsInEachRow = 2,
        ) {
            for (it in featuredItems) {
                FeaturedItemTile(
                    item = it,
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(HomeUiEvent.Open(it)) },
                )
            }
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.Small),
        ) {
            for (it in featuredItems) {
                FeaturedItemTile(
                    item = it,
                    onClick = { onEvent(HomeUiEvent.Open(it)) },
                )
            }
        }
    }
}

@Composable
fun FilterItem(
    iconRes: Int,
    labelRes: Int,
    onClick: () -> Unit,
) {
    // The padding comes after clickable and before width, so the tappable area includes the
    // padding and the 104dp width applies to the icon and label alone.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(Spacing.Large)
            .width(104.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            iconRes,
            tint = AppTheme.colors.text.primary,
            contentDescription = null,
        )
        SpacerSmall()
        Text(
            stringResource(labelRes),
            style = AppTheme.typography.body.large.regular,
            color = AppTheme.colors.text.primary,
        )
        // The trailing weighted spacer takes the rest of the fixed width, keeping icon and label
        // pinned to the start.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun GenerationsFilterButton(
    state: HomeUiState.Loaded,
    onClick: () -> Unit,
) {
    // clickable comes before the padding, so the padded area around the label and arrow is
    // tappable too.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = Spacing.Large)
            .padding(vertical = Spacing.Small),
    ) {
        Text(
            stringResource(generationsFilterLabel(state.filter)),
            style = AppTheme.typography.body.large.regular,
            color = AppTheme.colors.interactive.primary.default,
        )
        Icon(
            R.drawable.ic_arrow_down_01,
            tint = AppTheme.colors.interactive.primary.default,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
fun GenerationsFilterDropdownMenu(
    state: HomeUiState.Loaded,
    onEvent: (HomeUiEvent) -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
) {
    // The current filter is left out, so the menu lists only other choices; if filters holds just
    // the current one, the menu shows no items.
    val items = state.filters.filter { it != state.filter }

    val backgroundColor = AppTheme.colors.background.tertiary

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.background(backgroundColor),
    ) {
        items.forEach { filter ->
            DropdownMenuItem(
                text = {
                    Text(
                        stringResource(generationsFilterLabel(filter)),
                        style = AppTheme.typography.body.large.regular,
                        color = AppTheme.colors.text.primary,
                    )
                },
                onClick = {
                    onEvent(HomeUiEvent.Filter(filter))
                    onDismiss()
                },
            )
        }
    }
}

/**
 * The when has no else branch, so adding a new GenerationsFilter value does not compile until it
 * gets a string resource here.
 */
fun generationsFilterLabel(filter: GenerationsFilter): Int =
    when (filter) {
        GenerationsFilter.Featured -> R.string.home_generations_filter_featured
        GenerationsFilter.Trending -> R.string.home_generations_filter_trending
        GenerationsFilter.New -> R.string.home_generations_filter_new
        GenerationsFilter.Top -> R.string.home_generations_filter_top
    }

@Composable
fun GenerationsHeader(
    state: HomeUiState.Loaded,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The header, including the filter button and menu, is hidden until at least one generation
    // has been fetched.
    if (state.fetchedGenerations.isEmpty()) return

    // rememberSaveable keeps the menu open or closed across configuration changes such as
    // rotation.
    var dropdownExpanded by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(top = Spacing.Medium)
            .padding(horizontal = Spacing.Large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            stringResource(R.string.home_generations_title),
            style = AppTheme.typography.body.large.regular,
            color = AppTheme.colors.text.primary,
        )
        Spacer(Modifier.weight(1f))
        // the menu is anchored to the filter button
        Box(modifier = Modifier.width(IntrinsicSize.Min)) {
            GenerationsFilterButton(state) {
                dropdownExpanded = true
            }
            GenerationsFilterDropdownMenu(
                state = state,
                onEvent = onEvent,
                expanded = dropdownExpanded,
                onDismiss = { dropdownExpanded = false },
            )
        }
    }
}

@Composable
fun GetStartedBanner(
    dismissed: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // A dismissed banner produces no layout at all, so the grid has no empty space where it was.
    if (dismissed) return

    // Both the whole banner and its button send TapGetStarted, so a tap anywhere on the banner has
    // the same effect as the button.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background.default)
            .clickable { onEvent(HomeUiEvent.TapGetStarted) },
    ) {
        Separator(0f)
        Row(
            modifier = Modifier
                .gradientBackground(AppTheme.gradients.banner, null)
                .padding(Spacing.Large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.home_get_started_title),
                style = AppTheme.typography.body.large.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.weight(1f),
            )
            SpacerLarge()
            secondaryButton(
                dimensions = ButtonDimensions(
                    4.dp,
                    12.dp,
                    null,
                    8.dp,
                    24.dp,
                    40.dp,
                    AppTheme.typography.body.large.regular,
                ),
                onClick = { onEvent(HomeUiEvent.TapGetStarted) },
            ) {
                Text(
                    stringResource(R.string.home_get_started_action),
                    style = AppTheme.typography.body.large.regular,
                    color = AppTheme.colors.text.primary,
                )
            }
        }
    }
}

@Composable
fun UpdateBanner(
    state: HomeUiState.UpdateBannerUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val modifier = Modifier
        .padding(horizontal = Spacing.Large)
        .padding(top = Spacing.Medium)
    // The title and message form one annotated string: the title gets the emphasis span, and the
    // newline puts the unstyled message on a second line.
    val annotatedString = buildAnnotatedString {
        withStyle(AppTheme.typography.body.large.emphasized.toSpanStyle()) {
            append(state.title)
        }
        append("\n")
        append(state.message)
    }

    showBanner(
        text = AnnotatedText(
            text = annotatedString,
            iconRes = R.drawable.ic_sparkle,
        ),
        modifier = modifier,
        actions = listOf(
            TextBannerAction(
                stringResource(R.string.home_update_banner_action),
                null,
                onClick = { onEvent(HomeUiEvent.UpdateApp) },
            ),
            DismissBannerAction(onClick = { onEvent(HomeUiEvent.DismissUpdateBanner) }),
        ),
    )
}

@Composable
fun LoadingView(
    state: HomeUiState.Loading,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // System bar insets pad the loading container, so its content stays clear of the status and
    // navigation bars.
    LoadingContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        HomeLoadingContent(state, onEvent)
    }
}

@Composable
fun HomeContentView(
    state: HomeUiState.Loaded,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val windowSizeClass = LocalWindowSizeClass.current
    // containerSize is measured in pixels, so the effect converts it with the current density
    // before doing dp arithmetic.
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    // The column count feeds both the grid and the cell-width calculation, so the two stay
    // consistent.
    val columns = gridColumns(windowSizeClass)
    val spacing = Spacing.ExtraSmall

    // recomputes the grid cell width whenever the window size changes
    LaunchedEffect(containerSize) {
        // The gaps between columns are subtracted before dividing. For example, a 400dp-wide
        // container with 2 columns and a 4dp spacing gives (400 - 4 × 1) / 2 = 198dp per cell.
        val itemWidth = with(density) {
            (containerSize.width.toDp() - spacing * (columns - 1)) / columns
        }
        onEvent(HomeUiEvent.GridItemWidthChanged(itemWidth))
    }
    // The effect reruns only when scrollToTop changes value; ScrolledToTop is sent after the
    // animation finishes so the view model can clear the flag, letting a later true value trigger
    // another scroll. The == true check also skips null.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            gridState.animateScrollToItem(0)
            onEvent(HomeUiEvent.ScrolledToTop)
        }
    }

    AppScaffold(
        topBar = {
            state.updateBanner?.let { UpdateBanner(it, onEvent) }
        },
        bottomBar = {},
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = gridState,
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // maxLineSpan makes these items take the full row whatever the column count, so the
            // seasonal blueprints, featured section and header never share a row with other cells.
            state.seasonalBlueprints?.let { seasonal ->
                item(span = { GridItemSpan(maxLineSpan) }) { app.home.ui.SeasonalBlueprints(seasonal, onEvent) }
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                Featured(state, onEvent)
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                GenerationsHeader(state, onEvent)
            }
            items(state.fetchedGenerations.size) { index ->
                // Drawing the last tile asks for the next page.
                if (index == state.fetchedGenerations.lastIndex) {
                    LaunchedEffect(index) { onEvent(HomeUiEvent.EndReached(index + 1)) }
                }
                GenerationTile(state.fetchedGenerations[index], onEvent)
            }
        }
    }
}

/** A feed generation's square image; a tap opens the generation. */
@Composable
fun GenerationTile(
    generation: HomeFeedGeneration,
    onEvent: (HomeUiEvent) -> Unit,
) {
    RemoteImage(
        url = generation.url,
        modifier = Modifier
            .aspectRatio(1f)
            .clickable { onEvent(HomeUiEvent.OpenGeneration(generation.id)) },
    )
}

/**
 * Returns an ARGB Int for a six-digit hex colour with an optional leading '#', or null otherwise.
 * Both three-digit and eight-digit inputs are rejected by the length check.
 */
fun parseHexColor(hex: String): Int? {
    val cleanHex = hex.removePrefix("#")
    if (cleanHex.length != 6) return null

    // Letters are lowercased before the range check, so upper- and lower-case a to f are both
    // accepted.
    if (!cleanHex.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
        return null
    }

    // force full opacity
    return ((cleanHex.toLong(16) or 0xFF000000L)).toInt()
}

/**
 * Searches every section in order, treating a null blueprints list as empty. It returns the first
 * item whose akUUID matches, so with duplicates the earliest section wins, and it returns null
 * when nothing matches.
 */
fun findItemByUuid(state: SeasonalBlueprints, akUUID: String): SeasonalBlueprintItem? {
    return state.sections
        .flatMap { section -> section.blueprints.orEmpty() }
        .firstOrNull { item -> item.akUUID == akUUID }
}

/**
 * Rebuilds the whole structure with copy, leaving the receiver unchanged. Every item's
 * showUpgradePill is overwritten: paid items show it only when isUnlimited is false, and unpaid
 * items never do. Sections whose blueprints are null keep null because of the safe call.
 */
fun SeasonalBlueprints.withDisabledItems(isUnlimited: Boolean): SeasonalBlueprints = copy(
    sections = sections.map { section ->
        section.copy(
            blueprints = section.blueprints?.map { item ->
                item.copy(
                    showUpgradePill = item.isPaid && !isUnlimited,
                )
            },
        )
    },
)
