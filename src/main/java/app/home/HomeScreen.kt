/*
 * Renders the home feed screen in Compose. HomeScreen collects the view model's UI state and hands
 * it, together with the view model's event handler, to HomeStateContent, which shows either a
 * loading view or a content grid. The grid stacks full-width rows for a sign-in banner, an
 * optional update banner, featured tiles and a generations header, followed by one cell per
 * fetched generation. Taps and measured widths go back up as HomeUiEvent values, and the only
 * local state is each tile's image-failure flag and the filter menu's open flag. Helpers at the
 * end find catalog elements, parse hex colors, map feed tabs to label resources and lock premium
 * elements.
 */
package app.home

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
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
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
import locals.LocalWindowWidthSizeClass
import app.ui3.UiText
import common.gridColumns
import components.AppButton
import components.AppIcon
import components.AppScaffold
import components.AppText
import components.Banner
import components.BannerAction
import components.BannerMessage
import components.ButtonSpecs
import components.Chip
import components.ChipColors
import components.ChipDefaults
import app.ui5.ChipSpecs
import app.ui.components.DismissAction
import components.ScreenContainer
import app.ui.components.SecondaryButton
import designsystem.LargeSpacer
import designsystem.LocalBottomBarState
import designsystem.MediumSpacer
import designsystem.RadiusSize
import designsystem.Separator
import designsystem.SmallSpacer
import designsystem.Spacing
import designsystem.clipRadius
import designsystem.radiusShape
import app.feed.model.FeedTab
import imageloading.NetworkImage
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t
import app.theme.AppTheme
import theme.gradientBackground

// ── Feature Card ─────────────────────────────────────────────────

@Composable
fun Feature(
    image: (@Composable () -> Unit)?,
    title: UiText,
    subtitle: UiText,
    badge: String?,
    modifier: Modifier,
) {
    // The Box centres the content row and overlays the optional badge at its top-end corner, so
    // the badge floats over the text instead of taking space in the row; the card height is fixed
    // at 100dp whatever the text length.
    Box(
        modifier = modifier
            .clipRadius(RadiusSize.Small)
            .background(AppTheme.colors.background.primary)
            .height(100.dp)
            .fillMaxWidth(1f),
        contentAlignment = Alignment.Center,
    ) {
        // The leading spacer is always present, but the second spacer is added only after an
        // image, so a card without an image is not indented twice.
        Row(verticalAlignment = Alignment.CenterVertically) {
            MediumSpacer()
            if (image != null) {
                image()
                MediumSpacer()
            }
            // weight(1f) gives the text column whatever width is left after the image, so long
            // titles and subtitles wrap inside the card instead of pushing past its edge.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.small)
                    .padding(end = Spacing.small),
                verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            ) {
                AppText(
                    text = title.asString(),
                    style = AppTheme.typography.text.large.medium,
                    color = AppTheme.colors.text.primary,
                )
                AppText(
                    text = subtitle.asString(),
                    style = AppTheme.typography.text.medium.regular,
                    color = AppTheme.colors.text.tertiary,
                )
            }
        }
        // A null badge draws no chip at all; any non-null string, including an empty one, draws
        // one.
        if (badge != null) {
            Chip(
                text = badge,
                colors = ChipColors(
                    AppTheme.colors.background.accent.solid.secondary,
                    AppTheme.colors.text.onAccent.solid.primary,
                    ChipDefaults.shape,
                ),
                specs = ChipSpecs(20, 6, AppTheme.typography.text.small.medium),
                modifier = Modifier
                    .padding(Spacing.small)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * The border is applied before the clip and both use the same shape, so the outline follows the
 * rounded corners of the clipped image.
 */
@Composable
fun FeatureImage(
    imageUrl: String,
    bordered: Boolean,
    shape: Shape,
    onLoadFailed: () -> Unit,
    modifier: Modifier,
) {
    // When bordered is false, the plain Modifier adds nothing to the chain, so the box is only
    // clipped.
    val borderModifier = if (bordered) {
        Modifier.border(1.dp, AppTheme.colors.border.primary, shape)
    } else {
        Modifier
    }
    Box(
        modifier = modifier
            .then(borderModifier)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        // onError forwards to onLoadFailed; FeaturedItemTile uses this to switch its image slot
        // off and redraw the card without it.
        NetworkImage(
            url = imageUrl,
            modifier = Modifier.clip(shape),
            contentDescription = null,
            onError = { onLoadFailed() },
        )
    }
}

/**
 * Returns before drawing anything when there are no featured items, so the section title is not
 * shown above an empty list; the grid row that holds this section is still emitted but stays
 * empty.
 */
@Composable
fun Featured(
    state: HomeUiState.Content,
    onEvent: (HomeUiEvent) -> Unit,
) {
    if (state.featuredItems.isEmpty()) return

    val widthSizeClass = LocalWindowWidthSizeClass.current
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.large)
            .padding(top = Spacing.medium),
    ) {
        AppText(
            text = stringResource(R.string.home_featured_title),
            style = AppTheme.typography.text.large.medium,
            color = AppTheme.colors.text.primary,
        )
        MediumSpacer()
        // Medium and Expanded width classes use the two-per-row flow layout; every other width
        // class, such as Compact, gets a single column.
        val isWide = widthSizeClass == WindowWidthSizeClass.Medium ||
            widthSizeClass == WindowWidthSizeClass.Expanded
        FeaturedItemsList(
            featuredItems = state.featuredItems,
            isWide = isWide,
            onEvent = onEvent,
            modifier = Modifier,
        )
    }
}

@Composable
fun FeaturedItemTile(
    item: FeaturedItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // One shape is built per tile and passed to FeatureImage, so the image's border and clip
    // match.
    val shape = radiusShape(RadiusSize.Small)
    // Drops the image once it fails to load, until the URL changes.
    val imageFailed = remember(item.imageUrl) { mutableStateOf(false) }
    // Copying the URL into a local val lets the compiler treat it as non-null inside the image
    // lambda below.
    val imageUrl = item.imageUrl
    // The image slot is null when there is no URL or the load has failed, and Feature then drops
    // both the image and its spacer.
    val image: (@Composable () -> Unit)? = if (imageUrl != null && !imageFailed.value) {
        {
            FeatureImage(
                imageUrl = imageUrl,
                bordered = false,
                shape = shape,
                onLoadFailed = { imageFailed.value = true },
                modifier = Modifier
                    .fillMaxHeight()
                    .size(100.dp),
            )
        }
    } else {
        null
    }
    // clickable is added to the caller's modifier, so a tap anywhere on the card, badge included,
    // calls onClick.
    Feature(
        image = image,
        title = item.title,
        subtitle = item.subtitle,
        badge = item.badge,
        modifier = modifier.clickable { onClick() },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeaturedItemsList(
    featuredItems: List<FeaturedItem>,
    isWide: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier,
) {
    if (isWide) {
        // Up to two tiles per row, each weighted 1f, split the row width evenly; with three items,
        // the first two share a row and the third is alone on the next row, where its weight lets
        // it take the whole width.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            maxItemsInEachRow = 2,
        ) {
            featuredItems.forEach { item ->
                FeaturedItemTile(
                    item = item,
                    modifier = Modifier.weight(1f),
                    onClick = { onEvent(HomeUiEvent.OnFeaturedItemTapped(item)) },
                )
            }
        }
    } else {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // In the single-column case the tiles get no weight and fill the width through
            // Feature's fillMaxWidth, with small gaps between them.
            for (item in featuredItems) {
                FeaturedItemTile(
                    item = item,
                    onClick = { onEvent(HomeUiEvent.OnFeaturedItemTapped(item)) },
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
    // The clickable comes before the padding, so the touch area includes the padding, while the
    // 104dp width applies to the content inside it.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(Spacing.large)
            .width(104.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(
            iconRes = iconRes,
            tint = AppTheme.colors.text.primary,
            contentDescription = null,
        )
        SmallSpacer()
        AppText(
            text = stringResource(labelRes),
            style = AppTheme.typography.text.large.medium,
            color = AppTheme.colors.text.primary,
        )
        // The trailing weighted spacer takes up the leftover width inside the fixed 104dp, which
        // keeps the icon and label against the start edge.
        Spacer(modifier = Modifier.weight(1f))
    }
}

// ── Home Screen ──────────────────────────────────────────────────

@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
) {
    t(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops observing state updates when it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    HomeStateContent(
        state = uiState,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun HomeStateContent(
    state: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val bottomBarState = LocalBottomBarState.current
    // Keyed on the state object, this effect runs again whenever a different state arrives,
    // showing the shared bottom bar only for Content and hiding it while loading.
    LaunchedEffect(state) {
        bottomBarState.setVisible(state is HomeUiState.Content)
    }
    when (state) {
        is HomeUiState.Loading -> LoadingView(
            state = state,
            onEvent = onEvent,
        )
        is HomeUiState.Content -> HomeContentView(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
fun LoadingView(
    state: HomeUiState.Loading,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The loading view has no scaffold, so it adds the system-bar insets itself to keep its
    // content clear of the status and navigation bars.
    ScreenContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        HomeLoadingContent(
            state = state,
            onEvent = onEvent,
        )
    }
}

@Composable
fun HomeContentView(
    state: HomeUiState.Content,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val widthSizeClass = LocalWindowWidthSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyGridState()
    // The same column count drives both the grid and the item-width calculation below, so the
    // reported width matches the cells that are actually drawn.
    val columns = gridColumns(widthSizeClass)

    // Keyed only on the container size, this runs on first composition and each time the window
    // size changes, not when other state changes.
    LaunchedEffect(containerSize) {
        // The pixel gaps between columns are taken off the container width and the rest is split
        // evenly: 1080px, 3 columns and an 8px gap give (1080 - 2*8) / 3 = 354px, which is then
        // converted to dp. Integer division drops any remainder.
        val itemWidth = with(density) {
            ((containerSize.width - (columns - 1) * Spacing.extraSmall.roundToPx()) / columns).toDp()
        }
        onEvent(HomeUiEvent.OnItemWidthChanged(itemWidth))
    }

    // scrollToTop is nullable, and only an explicit true triggers the jump; after scrolling to the
    // first item the screen reports OnScrolledToTop.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            gridState.scrollToItem(0)
            onEvent(HomeUiEvent.OnScrolledToTop)
        }
    }

    // The scaffold's bottomBar slot is left empty; the shared bottom bar is shown or hidden
    // through LocalBottomBarState in HomeStateContent.
    AppScaffold(
        topBar = {
            HomeTopBar(
                state = state,
                onEvent = onEvent,
            )
        },
        bottomBar = {},
    ) { contentPadding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = gridState,
            contentPadding = contentPadding,
        ) {
            // Get Started Banner
            item(span = { GridItemSpan(maxLineSpan) }) {
                // Each banner and section row spans maxLineSpan, so it takes a full grid row
                // whatever the column count, while generations below take one cell each.
                GetStartedBanner(
                    isSignedIn = state.isSignedIn,
                    onEvent = onEvent,
                )
            }

            // The update row is added to the grid only when an update is present, so when there is
            // none no empty row takes up space.
            state.update?.let { update ->
                item(span = { GridItemSpan(maxLineSpan) }) {
                    UpdateBanner(
                        update = update,
                        onEvent = onEvent,
                    )
                }
            }

            // Featured Section
            item(span = { GridItemSpan(maxLineSpan) }) {
                Featured(
                    state = state,
                    onEvent = onEvent,
                )
            }

            // Generations Header
            item(span = { GridItemSpan(maxLineSpan) }) {
                GenerationsHeader(
                    state = state,
                    onEvent = onEvent,
                )
            }

            // Each fetched generation fills one cell; no key is given, so cells are identified by
            // their position in the list.
            items(state.fetchedGenerations) { generation ->
                GenerationTile(
                    generation = generation,
                    onEvent = onEvent,
                )
            }
        }
    }
}

@Composable
fun GetStartedBanner(
    isSignedIn: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The banner is shown only to signed-out users. Both a tap on the whole banner and a tap on
    // its button send OnSignInTapped.
    if (!isSignedIn) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.surface.primary)
                .clickable { onEvent(HomeUiEvent.OnSignInTapped) },
        ) {
            Separator(0f)
            Row(
                modifier = Modifier
                    .gradientBackground(AppTheme.gradients.highlight, null)
                    .padding(Spacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    text = stringResource(R.string.home_get_started_title),
                    style = AppTheme.typography.text.large.medium,
                    color = AppTheme.colors.text.primary,
                    modifier = Modifier.weight(1f),
                )
                LargeSpacer()
                AppButton(
                    specs = ButtonSpecs(4, 12, null, 8, 24, 40, AppTheme.typography.text.large.medium),
                    onClick = { onEvent(HomeUiEvent.OnSignInTapped) },
                ) {
                    Text(text = stringResource(R.string.home_get_started_sign_up))
                }
            }
        }
    }
}

@Composable
fun GenerationsHeader(
    state: HomeUiState.Content,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // With no generations, the header and its filter are hidden as well, so the filter cannot be
    // changed from an empty list.
    if (state.fetchedGenerations.isEmpty()) return

    // rememberSaveable keeps the menu's open flag across configuration changes such as rotation.
    val filterExpanded = rememberSaveable { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .padding(top = Spacing.medium)
            .padding(horizontal = Spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = stringResource(R.string.home_generations_title),
            style = AppTheme.typography.text.large.medium,
            color = AppTheme.colors.text.primary,
        )

        Spacer(modifier = Modifier.weight(1f))

        // Filter button + dropdown
        Box(modifier = Modifier.height(IntrinsicSize.Min)) {
            // The button and the menu sit in the same Box, so the dropdown is anchored to the
            // filter button.
            GenerationsFilterButton(
                state = state,
                onClick = { filterExpanded.value = true },
            )
            GenerationsFilterDropdownMenu(
                state = state,
                onEvent = onEvent,
                expanded = filterExpanded.value,
                onDismiss = { filterExpanded.value = false },
            )
        }
    }
}

@Composable
fun GenerationsFilterButton(
    state: HomeUiState.Content,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = Spacing.large)
            .padding(vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button shows the label of the filter currently applied, followed by a small down
        // arrow.
        AppText(
            text = stringResource(filterLabelRes(state.filter)),
            style = AppTheme.typography.text.large.medium,
            color = AppTheme.colors.interactive.tertiary,
        )
        AppIcon(
            iconRes = R.drawable.ic_arrow_down_01,
            tint = AppTheme.colors.interactive.tertiary,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}

@Composable
fun GenerationsFilterDropdownMenu(
    state: HomeUiState.Content,
    onEvent: (HomeUiEvent) -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
) {
    // The current filter is removed from the options, so every choice changes the filter: with
    // filters Featured, Trending and New and Trending selected, the menu lists Featured and New.
    // If only the current filter is available, the menu is empty.
    val filters = state.filters.filter { it != state.filter }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.background(AppTheme.colors.surface.tertiary),
    ) {
        // Each item closes the menu before sending OnFilterChanged with the chosen tab.
        filters.forEach { tab ->
            DropdownMenuItem(
                text = {
                    AppText(
                        text = stringResource(filterLabelRes(tab)),
                        style = AppTheme.typography.text.large.medium,
                        color = AppTheme.colors.text.primary,
                    )
                },
                onClick = {
                    onDismiss()
                    onEvent(HomeUiEvent.OnFilterChanged(tab))
                },
            )
        }
    }
}

@Composable
fun UpdateBanner(
    update: UpdateInfo,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val modifier = Modifier
        .padding(horizontal = Spacing.large)
        .padding(top = Spacing.medium)
    // The title is set in the large bold text style, followed by a line break and the message in
    // the banner's default style.
    val message = buildAnnotatedString {
        withStyle(AppTheme.typography.text.large.bold.toSpanStyle()) {
            append(update.title)
        }
        append("\n")
        append(update.message)
    }
    // The banner has two actions: a secondary button that sends OnUpdateTapped and a dismiss
    // action that sends OnUpdateDismissed.
    Banner(
        message = BannerMessage(message, R.drawable.ic_sparkle),
        modifier = modifier,
        actions = listOf<BannerAction>(
            SecondaryButton(
                stringResource(R.string.home_update_banner_action),
                null,
                { onEvent(HomeUiEvent.OnUpdateTapped) },
            ),
            DismissAction { onEvent(HomeUiEvent.OnUpdateDismissed) },
        ),
    )
}

/**
 * Searches groups in catalog order and returns the first element whose akUUID matches, so with
 * duplicate IDs the earliest group wins. Groups whose elements list is null are skipped, and null
 * is returned when nothing matches.
 */
fun findElement(catalog: ElementCatalog, akUUID: String): Element? {
    for (group in catalog.groups) {
        val element = group.elements?.firstOrNull { it.akUUID == akUUID }
        if (element != null) return element
    }
    return null
}

/** Parses a six-digit hex color, with or without a leading '#', into an opaque ARGB value. */
fun parseHexColor(hex: String): Int? {
    val digits = hex.removePrefix("#")
    // Exactly six digits are required after an optional '#', so three-digit and eight-digit
    // (alpha) forms return null.
    if (digits.length != 6) return null
    // Checking the characters before toLong rejects signs and other non-hex input, so bad input
    // returns null instead of reaching the conversion.
    if (!digits.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) return null
    // Setting the top byte in a Long makes the color fully opaque before it is narrowed to Int:
    // "#1A2B3C" becomes 0xFF1A2B3C, which as a signed Int is -15062212.
    return (digits.toLong(16) or 0xFF000000L).toInt()
}

fun filterLabelRes(tab: FeedTab): Int =
    when (tab) {
        FeedTab.Featured -> R.string.home_generations_filter_featured
        FeedTab.Trending -> R.string.home_generations_filter_trending
        FeedTab.New -> R.string.home_generations_filter_new
        FeedTab.Top -> R.string.home_generations_filter_top
    }

/** Marks premium elements as locked unless [isSubscribed]. */
fun ElementCatalog.withPremiumLock(isSubscribed: Boolean): ElementCatalog =
    copy(
        groups = groups.map { group ->
            group.copy(
                elements = group.elements?.map { element ->
                    element.copy(isLocked = element.isPremium && !isSubscribed)
                },
            )
        },
    )
