/*
 * Renders the home screen with Jetpack Compose. The view-model overload of HomeScreen collects
 * state and hands it to a stateless overload, which shows either the loading view or the content
 * view. HomeContentView works out the grid column width, handles scroll-to-top requests and lays
 * out the top bar and feed in a scaffold. The featured tiles, the generations header with its sort
 * menu and the banners report user actions only as HomeUiEvent values through one shared onEvent
 * callback. Plain helpers at the end parse hex colors, map sort modes to strings and turn seasonal
 * blueprint config into UI state.
 */
package app.home2

import ai.leonardo.leonardo.R
import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.domain.HomeSeasonalBlueprintsConfig
import app.designsystem.ExtraSmallSpacer
import app.designsystem.LocalScreenController
import app.designsystem.MediumSpacer
import app.designsystem.Radius
import app.designsystem.Separator
import app.designsystem.SmallSpacer
import app.designsystem.state.Spacing
import app.designsystem.components.AppBadge
import app.designsystem.components.AppBanner
import app.designsystem.components.AppButton
import app.designsystem.components.AppIcon
import app.designsystem.components.AppScaffold
import app.designsystem.components.AppText
import app.designsystem.components.BadgeShapes
import app.designsystem.components.BadgeSize
import app.designsystem.components.BadgeStyle
import app.designsystem.components.BannerButtonAction
import app.designsystem.components.BannerContent
import app.ui.components.ButtonSize
import app.ui.components.DismissAction
import app.designsystem.components.LoadingContainer
import app.designsystem.shape.clipCorners
import app.designsystem.shape.cornerShape
import app.designsystem.theme.AppTheme
import app.feed.FeedSort
import app.image.NetworkImage
import locals.WindowLocals.LocalWindowSizeClass
import app.tokens.ui.UiText
import app.ui.common.gridColumnCount
import app.ui.lifecycle.ObserveLifecycle

/**
 * Draws a fixed 100dp tile with an optional leading icon slot, a title and subtitle, and an
 * optional badge. The caller supplies click handling through the modifier.
 */
@Composable
fun Feature(
    icon: (@Composable () -> Unit)?,
    title: UiText,
    subtitle: UiText,
    badge: String?,
    modifier: Modifier,
) {
    // A Box stacks its children, so the badge below is drawn over the row and pinned to the
    // top-end corner rather than placed beside the text.
    Box(
        modifier = modifier
            .clipCorners(Radius.Small)
            .background(AppTheme.colors.surface.primary)
            .height(100.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SmallSpacer()
            // The leading SmallSpacer is always emitted, so text-only tiles still get one small
            // inset. A second spacer separates the icon from the text only when an icon is
            // present.
            if (icon != null) {
                icon()
                SmallSpacer()
            }
            // weight(1f) gives the text column all the width left after the spacers and icon, so
            // long titles wrap instead of pushing the row wider.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Spacing.small)
                    .padding(end = Spacing.small),
                verticalArrangement = Arrangement.spacedBy(Spacing.extraSmall),
            ) {
                AppText(
                    title.asString(),
                    AppTheme.typography.base.heading.medium,
                    AppTheme.colors.text.primary,
                )
                AppText(
                    subtitle.asString(),
                    AppTheme.typography.base.body.small,
                    AppTheme.colors.text.tertiary,
                )
            }
        }
        if (badge != null) {
            AppBadge(
                badge,
                BadgeStyle(
                    AppTheme.colors.surface.accent.primary.background,
                    AppTheme.colors.text.accent.primary.foreground,
                    BadgeShapes.pill,
                ),
                BadgeSize(20.dp, 6.dp, AppTheme.typography.base.label.medium),
                Modifier
                    .padding(Spacing.small)
                    .align(Alignment.TopEnd),
            )
        }
    }
}

/**
 * Shows a network image clipped to the given shape, with an optional 1dp border drawn in the same
 * shape. Load failures are passed to onImageError so the caller can fall back.
 */
@Composable
fun FeatureImage(
    url: String,
    bordered: Boolean,
    shape: Shape,
    onImageError: () -> Unit,
    modifier: Modifier,
) {
    val borderModifier = if (bordered) {
        Modifier.border(1.dp, AppTheme.colors.border.primary, shape)
    } else {
        Modifier
    }
    // The border is applied before clip in the chain, so it traces the rounded outline of the
    // caller's modifier and is not cut off by the clip that follows it.
    Box(
        modifier = modifier
            .then(borderModifier)
            .clip(shape),
        contentAlignment = Alignment.Center,
    ) {
        NetworkImage(url, Modifier.clip(shape), null, onError = { onImageError() })
    }
}

@Composable
fun Featured(
    uiState: HomeContentUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // When there are no featured items, the whole section is omitted, including its title and
    // padding.
    if (uiState.featuredItems.isEmpty()) return

    val windowSizeClass = LocalWindowSizeClass.current
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.large)
            .padding(top = Spacing.medium),
    ) {
        AppText(
            stringResource(R.string.home_featured_title),
            AppTheme.typography.base.heading.medium,
            AppTheme.colors.text.primary,
        )
        SmallSpacer()
        val widthSizeClass = windowSizeClass.widthSizeClass
        // Medium and Expanded width classes use the two-per-row flow layout. Compact uses a single
        // stacked column.
        val isWide = widthSizeClass == WindowWidthSizeClass.Medium || widthSizeClass == WindowWidthSizeClass.Expanded
        FeaturedItemsList(uiState.featuredItems, isWide, onEvent)
    }
}

@Composable
fun FeaturedItemTile(
    item: FeaturedItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = cornerShape(Radius.Small)
    // Falls back to a tile without image once loading the image failed
    val imageFailed = remember(item.imageUrl) { mutableStateOf(false) }
    // Copying into a local val lets the null check below smart-cast, so the lambda can pass a
    // non-null String to FeatureImage.
    val imageUrl = item.imageUrl
    // After onImageError sets the flag, recomposition passes a null icon and Feature renders a
    // text-only tile. Because the remember is keyed on imageUrl, a different URL resets the flag
    // and tries again.
    val icon: (@Composable () -> Unit)? = if (imageUrl != null && !imageFailed.value) {
        {
            FeatureImage(
                imageUrl,
                item.hasBorder,
                shape,
                { imageFailed.value = true },
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f),
            )
        }
    } else {
        null
    }
    Feature(
        icon,
        item.title,
        item.subtitle,
        item.badge,
        modifier.clickable { onClick() },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeaturedItemsList(
    featuredItems: List<FeaturedItem>,
    isWide: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With maxItemsInEachRow = 2 and weight(1f) on each tile, a row's width is split between its
    // two tiles. A lone tile in the last row takes the whole row's free width.
    if (isWide) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.large),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
            maxItemsInEachRow = 2,
        ) {
            featuredItems.forEach { item ->
                FeaturedItemTile(
                    item,
                    Modifier.weight(1f),
                    onClick = { onEvent(HomeUiEvent.FeaturedItemClicked(item)) },
                )
            }
        }
    } else {
        // Compact tiles get no weight; Feature's own fillMaxWidth makes each one span the column.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            featuredItems.forEach { item ->
                FeaturedItemTile(
                    item,
                    onClick = { onEvent(HomeUiEvent.FeaturedItemClicked(item)) },
                )
            }
        }
    }
}

/**
 * Padding is applied before width, so the icon and title sit in a 104dp content area. The
 * clickable surface also covers the padding around it. The trailing weighted spacer keeps the
 * content left-aligned inside that width.
 */
@Composable
fun FilterItem(
    iconRes: Int,
    titleRes: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(Spacing.large)
            .width(104.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(iconRes, AppTheme.colors.text.primary, null)
        ExtraSmallSpacer()
        AppText(
            stringResource(titleRes),
            AppTheme.typography.base.heading.medium,
            AppTheme.colors.text.primary,
        )
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun GenerationsFilterButton(
    uiState: HomeContentUiState,
    onClick: () -> Unit,
) {
    // The label always names the current sort, looked up through generationsFilterTitle. Tapping
    // anywhere on the row, including the arrow icon, runs onClick.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = Spacing.large)
            .padding(vertical = Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            stringResource(generationsFilterTitle(uiState.sortBy)),
            AppTheme.typography.base.heading.medium,
            AppTheme.colors.icon.tertiary,
        )
        AppIcon(
            R.drawable.ic_arrow_down_01,
            AppTheme.colors.icon.tertiary,
            null,
            Modifier.size(16.dp),
        )
    }
}

@Composable
fun GenerationsFilterDropdownMenu(
    uiState: HomeContentUiState,
    onEvent: (HomeUiEvent) -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
) {
    // The current sort is left out of the menu. The when in generationsFilterTitle covers FeedSort
    // with three branches, so the menu lists the other two.
    val options = FeedSort.entries.toTypedArray().filter { it != uiState.sortBy }
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismiss() },
        modifier = Modifier.background(AppTheme.colors.background.tertiary),
    ) {
        // Each click closes the menu before emitting SortSelected, so the menu is already
        // dismissed when the new sort arrives.
        options.forEach { sort ->
            DropdownMenuItem(
                text = {
                    AppText(
                        stringResource(generationsFilterTitle(sort)),
                        AppTheme.typography.base.heading.medium,
                        AppTheme.colors.text.primary,
                    )
                },
                onClick = {
                    onDismiss()
                    onEvent(HomeUiEvent.SortSelected(sort))
                },
            )
        }
    }
}

@Composable
fun GenerationsHeader(
    uiState: HomeContentUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The header is hidden entirely while there are no generations, which also removes the sort
    // menu.
    if (uiState.generations.isEmpty()) return

    // rememberSaveable keeps the menu's open state across configuration changes such as rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(top = Spacing.medium)
            .padding(horizontal = Spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            stringResource(R.string.home_generations_title),
            AppTheme.typography.base.heading.medium,
            AppTheme.colors.text.primary,
        )
        Spacer(Modifier.weight(1f))
        // The DropdownMenu anchors to this Box. IntrinsicSize.Min sizes the Box to the filter
        // button, so the menu opens at the button.
        Box(modifier = Modifier.width(IntrinsicSize.Min)) {
            GenerationsFilterButton(uiState, onClick = { expanded = true })
            GenerationsFilterDropdownMenu(
                uiState,
                onEvent,
                expanded,
                onDismiss = { expanded = false },
            )
        }
    }
}

@Composable
fun GetStartedBanner(
    isSignedIn: Boolean,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The banner only appears for signed-out users. Both the whole column and the button emit
    // GetStartedClicked, so a tap anywhere on the banner has the same effect.
    if (!isSignedIn) {
        Column(
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .clickable { onEvent(HomeUiEvent.GetStartedClicked) },
        ) {
            Separator(0.dp)
            Row(
                modifier = Modifier
                    .background(AppTheme.gradients.banner)
                    .padding(Spacing.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppText(
                    stringResource(R.string.home_get_started_title),
                    AppTheme.typography.base.heading.medium,
                    AppTheme.colors.text.primary,
                    Modifier.weight(1f),
                )
                MediumSpacer()
                AppButton(
                    size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.base.heading.medium),
                    onClick = { onEvent(HomeUiEvent.GetStartedClicked) },
                ) {
                    GetStartedButtonLabel()
                }
            }
        }
    }
}

@Composable
fun HomeContentView(
    uiState: HomeContentUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyStaggeredGridState()
    val columns = gridColumnCount(windowSizeClass)
    val spacing = Spacing.extraSmall
    // Keyed only on containerSize, so the width is recomputed when the window container resizes
    // but not when density or columns change alone. For example, a 1080px container at density 3
    // is 360dp; with 2 columns and 4dp spacing this gives (360 - 4) / 2 = 178dp.
    LaunchedEffect(containerSize) {
        // Width of one grid column for the current window size
        val itemWidth = with(density) { (containerSize.width.toDp() - spacing * (columns - 1)) / columns }
        onEvent(HomeUiEvent.GridItemWidthChanged(itemWidth))
    }
    // Only an explicit true triggers the scroll; null and false do nothing. The effect reruns only
    // when the value changes, so ScrolledToTop is reported for the state holder to clear the
    // request.
    LaunchedEffect(uiState.scrollToTop) {
        if (uiState.scrollToTop == true) {
            gridState.scrollToItem(0)
            onEvent(HomeUiEvent.ScrolledToTop)
        }
    }
    AppScaffold(
        { HomeTopBar(uiState, onEvent) },
        { HomeSnackbarHost() },
    ) { padding ->
        HomeFeed(uiState, onEvent, columns, gridState, padding)
    }
}

@Composable
fun HomeScreen(viewModel: HomeViewModel = hiltViewModel()) {
    // The lifecycle observer is registered before state collection. collectAsStateWithLifecycle
    // only collects while the lifecycle is at least STARTED.
    ObserveLifecycle(viewModel)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    HomeScreen(uiState, viewModel::onEvent)
}

@Composable
fun HomeScreen(
    uiState: HomeUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val screenController = LocalScreenController.current
    // Restarts for every state that is not equal to the previous one, forwarding each state to the
    // screen controller.
    LaunchedEffect(uiState) {
        screenController.onStateChanged(uiState)
    }
    when (uiState) {
        is HomeLoadingUiState -> LoadingView(uiState, onEvent)
        is HomeContentUiState -> HomeContentView(uiState, onEvent)
    }
}

@Composable
fun LoadingView(
    uiState: HomeLoadingUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    // The loading container is padded by the system bar insets, so its content stays clear of the
    // status and navigation bars.
    LoadingContainer(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        LoadingContent(uiState, onEvent)
    }
}

@Composable
fun UpdateBanner(
    update: UpdateBannerUiState,
    onEvent: (HomeUiEvent) -> Unit,
) {
    val modifier = Modifier
        .padding(horizontal = Spacing.large)
        .padding(top = Spacing.medium)
    // The title gets the strong heading span, followed by a newline and the message in the default
    // style. This yields a two-line banner text.
    val text = buildAnnotatedString {
        withStyle(AppTheme.typography.base.heading.strong.medium.toSpanStyle()) {
            append(update.title)
        }
        append("\n")
        append(update.message)
    }
    // Offers two actions: the update button emits UpdateClicked and the dismiss action emits
    // UpdateDismissed.
    AppBanner(
        BannerContent(text, R.drawable.ic_sparkle),
        modifier,
        listOf(
            BannerButtonAction(
                stringResource(R.string.home_update_banner_action),
                null,
                { onEvent(HomeUiEvent.UpdateClicked) },
            ),
            DismissAction({ onEvent(HomeUiEvent.UpdateDismissed) }),
        ),
    )
}

/**
 * Parses a six digit hex color, with or without a leading '#', into an opaque ARGB color.
 */
fun parseHexColor(hex: String): Int? {
    val digits = hex.removePrefix("#")
    // Input must be exactly six hex digits after an optional '#'; three- or eight-digit forms
    // return null. toLong(16) yields only the RGB bits, so the alpha byte is ORed in to make the
    // color opaque. For example, "#1A2B3C" gives 0x1A2B3C, then 0xFF1A2B3C, and toInt() keeps the
    // low 32 bits as -15062212.
    if (digits.length == 6 && digits.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) {
        return (digits.toLong(16) or 0xFF000000L).toInt()
    }
    return null
}

@StringRes
fun generationsFilterTitle(sort: FeedSort): Int = when (sort) {
    FeedSort.Trending -> R.string.home_generations_filter_trending
    FeedSort.New -> R.string.home_generations_filter_new
    FeedSort.Top -> R.string.home_generations_filter_top
}

fun HomeSeasonalBlueprintsConfig.toUiState(): SeasonalBlueprintsUiState? {
    val startColor = parseHexColor(startColorHex)
    val endColor = parseHexColor(endColorHex)
    // Returns null unless there is at least one blueprint id, the title is not blank and both
    // colors parse. Subtitle and imageUrl are passed through unchecked, and the last constructor
    // argument is null.
    if (blueprintIds.isNotEmpty() && title.isNotBlank() && startColor != null && endColor != null) {
        return SeasonalBlueprintsUiState(blueprintIds, title, subtitle, startColor, endColor, imageUrl, null)
    }
    return null
}

fun SeasonalBlueprintsUiState.withLockState(hasAccess: Boolean): SeasonalBlueprintsUiState {
    // A null items list stays null. isLocked is recomputed for every item, so premium items lock
    // without access and unlock once access is granted. Non-premium items are never locked.
    val updatedItems = items?.map { item ->
        item.copy(isLocked = item.isPremium && !hasAccess)
    }
    return copy(items = updatedItems)
}
