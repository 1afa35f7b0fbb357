/*
 * Draws the profile screen from one view-model state. ProfileScreen collects ProfileViewModel's
 * state and passes it to ProfileStateContent, which shows a spinner for LoadingState or
 * ProfileContent for ProfileUiState. ProfileContent builds a scaffold from the same state: a top
 * bar (UserRow, made of UserHeader and OptionsSection), the staggered image feed (ImageFeedSection
 * filled by feedItems), and a more-menu sheet opened by a saveable flag. Every user action goes up
 * as a ProfileUiEvent through one onAction callback, and ProfileScreen passes it to
 * viewModel.onEvent. Some effects also report back through that callback: the column width, a
 * handled scroll-to-top and each generation shown.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.navigation5

import ai.leonardo.leonardo.R
import app.profile2.OnShareProfileClicked
import app.profile2.ProfileViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.PrimaryButtonStyle as primaryButtonStyle
import locals.WindowLocals.LocalWindowSizeClass
import app.core2.TokenBottomSheet as TokenInfoPanel
import app.ui.common.gridColumns as gridColumnCount
import app.ui.components.ButtonSize
import components.defaultButtonSize
import components.renderAvatar
import components.renderChip
import components.renderContainer
import components.renderIcon
import components.renderPrimaryButton
import components.renderScaffold
import components.renderSecondaryButton
import components.renderText
import components.secondaryButtonColors
import app.ui.tokens.LocalBottomContentPadding
import app.ui.tokens.LocalTopContentPadding
import app.ui.tokens.Radius as RadiusSize
import designsystem.Spacing
import designsystem.renderBottomSheet
import app.designsystem.state.SpacerLarge as spacerLarge
import app.designsystem.state.SpacerMedium as spacerMedium
import designsystem.spacerXSmall
import app.designsystem.state.SpacerXXSmall as spacerXXSmall
import grid.StaggeredImageGrid
import io.sentry.compose.SentryModifier.sentryTag
import modifiers.applyRadius
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects as t
import app.theme.AppTheme
import app.navigation5.TokenBalance
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.ui.unit.Dp
import app.designsystem.state.Dimens
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.generation.ui.GridGenerationItem
import util.dpToPx
import app.ui3.UiText

@Composable
fun UserHeader(state: ProfileUiState, modifier: Modifier = Modifier) {
    // When username is null the whole header is skipped, so the top bar shows only the options on
    // the right.
    state.username?.let { username ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar gets both the name and the user id, and its size is fixed at 40dp
            // whatever the window size.
            renderAvatar(
                username,
                state.userId,
                Modifier.sentryTag("<anonymous>").then(Modifier.size(40.dp))
            )
            spacerMedium()
            // A single line keeps a long name from growing the top bar's height. Its width is
            // limited by the weight UserRow gives this header.
            renderText(
                text = username,
                style = AppTheme.typography.heading.small.semiBold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.sentryTag("<anonymous>"),
                maxLines = 1
            )
        }
    }
}

/**
 * Shows the no-generations message. The create button appears only when isOtherUsersProfile is
 * false.
 */
@Composable
fun EmptyState(isOtherUsersProfile: Boolean, onAction: (ProfileUiEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        renderText(
            text = stringResource(R.string.profile_empty_message),
            style = AppTheme.typography.body.medium.regular,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.sentryTag("EmptyView")
        )
        spacerLarge()
        if (isOtherUsersProfile.not()) {
            // The button size is built inline with its own values rather than taken from
            // defaultButtonSize().
            renderPrimaryButton(
                modifier = Modifier.sentryTag("EmptyView"),
                size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.medium.semiBold),
                style = primaryButtonStyle,
                onClick = { onAction(ProfileUiEvent.CreateTapped) }
            ) {
                Text(text = stringResource(R.string.profile_create))
            }
        }
    }
}

/**
 * An alert icon and a message in one row, with a retry button below that sends
 * OperationRetryTapped through onAction.
 */
@Composable
fun ErrorState(onAction: (ProfileUiEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderIcon(
                iconRes = R.drawable.ic_alert_circle,
                tint = AppTheme.colors.text.status.error.default,
                contentDescription = null,
                modifier = Modifier.sentryTag("ErrorView")
            )
            spacerXSmall()
            renderText(
                text = stringResource(R.string.profile_error_generations),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.sentryTag("ErrorView")
            )
        }
        spacerXXSmall()
        renderSecondaryButton(
            modifier = Modifier.sentryTag("ErrorView"),
            size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.small.semiBold),
            onClick = { onAction(ProfileUiEvent.OperationRetryTapped) }
        ) {
            Text(text = stringResource(R.string.profile_try_again))
        }
    }
}

/**
 * Sizes the feed grid from the window size class and reports the resulting column width upward. It
 * also carries out scroll-to-top requests that arrive in state.
 */
@Composable
fun ImageFeedSection(
    state: ProfileUiState,
    onAction: (ProfileUiEvent) -> Unit
) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyStaggeredGridState()
    // The column count depends only on the window size class. The same count is used for the grid
    // cells and for the reported width, so the two stay in step.
    val columns = gridColumnCount(windowSizeClass)
    val spacing = Spacing.itemGap
    // Reports the column width again whenever the window size changes
    LaunchedEffect(containerSize) {
        // containerSize is in pixels and is converted to dp before dividing. For example, 1080 px
        // at density 2.625 is about 411.4dp, and with 2 columns that is about 205.7dp. Item gaps
        // are not subtracted.
        val columnWidth = with(density) { containerSize.width.toDp() } / columns
        onAction(ProfileUiEvent.ColumnWidthChanged(columnWidth))
    }
    // The effect is keyed on the flag's value, so it runs again only when scrollToTop changes. A
    // new request therefore has to move the flag away from true before it can trigger again. Null
    // and false do nothing.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            // scrollToItem jumps straight to the first item without animating. ScrollToTopHandled
            // is sent only after the jump finishes.
            gridState.scrollToItem(0)
            onAction(ProfileUiEvent.ScrollToTopHandled)
        }
    }
    // The grid's top and bottom content padding comes from composition locals set by the
    // surrounding layout. The extra top gap of one spacing step is applied on the modifier.
    StaggeredImageGrid(
        StaggeredGridCells.Fixed(columns),
        Modifier.sentryTag("ImageFeed").then(Modifier.fillMaxSize().padding(top = spacing)),
        gridState,
        PaddingValues(top = LocalTopContentPadding.current, bottom = LocalBottomContentPadding.current),
        spacing,
        Arrangement.spacedBy(spacing),
        null,
        false,
        null
    ) {
        feedItems(state, onAction)
    }
}

/**
 * Shows only a progress indicator, padded clear of the system bars. Nothing from state is drawn.
 */
@Composable
fun LoadingState(state: LoadingState, onAction: (ProfileUiEvent) -> Unit) {
    renderContainer(
        modifier = Modifier.sentryTag("LoadingView").then(Modifier.windowInsetsPadding(WindowInsets.systemBars))
    ) {
        CircularProgressIndicator()
    }
}

/**
 * skipPartiallyExpanded = true makes the default sheet state open fully, with no half-expanded
 * stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreMenuBottomSheet(
    onDismiss: () -> Unit,
    onShare: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
) {
    // Dismissal, such as a swipe down or a tap outside, reaches the caller through onDismiss. The
    // caller owns the visibility flag.
    renderBottomSheet(
        modifier = Modifier.sentryTag("MoreMenuBottomSheet"),
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        MoreMenuBottomSheetContent(
            onShare = onShare)
    }

}

/**
 * One full-width share row.
 */
@Composable
fun MoreMenuBottomSheetContent(onShare: () -> Unit) {
    Column(
        modifier = Modifier.sentryTag("MoreMenuBottomSheetContent").then(
            Modifier.fillMaxWidth().padding(bottom = Spacing.sheetBottom)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable sits before padding in the modifier chain, so the touch area covers the padded
        // space as well as the icon and text.
        Row(
            modifier = Modifier.sentryTag("MoreMenuBottomSheetContent").then(
                Modifier
                    .fillMaxWidth()
                    .clickable { onShare() }
                    .padding(horizontal = Spacing.rowHorizontal, vertical = Spacing.rowVertical)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderIcon(
                iconRes = R.drawable.ic_share_08,
                tint = AppTheme.colors.text.primary,
                contentDescription = null,
                modifier = Modifier.sentryTag("MoreMenuBottomSheetContent").then(Modifier.size(24.dp)))
            spacerMedium()
            renderText(
                text = stringResource(R.string.profile_share_link),
                style = AppTheme.typography.body.small.semiBold,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.sentryTag("MoreMenuBottomSheetContent"))
        }
    }

}

/**
 * Shows the plan chip or the token balance, then the more button, then the token info panel. The
 * panel's expanded flag is local and saveable.
 */
@Composable
fun OptionsSection(
    state: ProfileUiState,
    onAction: (ProfileUiEvent) -> Unit,
    onTap: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The explicit key keeps this flag across configuration changes and saved-state restore.
        // Only the plan chip sets it to true, and only the panel's dismiss sets it back to false.
        val tokensExpanded = rememberSaveable(key = "key_profile_token_expanded") { mutableStateOf(false) }
        val planName = state.planName
        val tokenBalance = state.tokenBalance
        // The plan name wins over the balance. For example, if both planName and tokenBalance are
        // set, only the chip shows; if both are null, neither shows.
        if (planName != null) {
            renderChip(
                planName.asString(),
                Modifier.sentryTag("Options").then(
                    Modifier.clickable { tokensExpanded.value = !tokensExpanded.value }
                )
            )
        } else if (tokenBalance != null) {
            // Tapping the balance sends TokensTapped to the view model instead of opening the
            // local panel.
            TokensSection(
                tokens = tokenBalance,
                canUpgrade = state.canUpgrade,
                onTap = { onAction(ProfileUiEvent.TokensTapped) })
        }
        // The more button uses the same username condition as UserHeader, so it is hidden whenever
        // the name is hidden.
        if (state.username != null) {
            renderSecondaryButton(
                modifier = Modifier.sentryTag("Options"),
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.small.semiBold),
                colors = secondaryButtonColors(Color.Transparent),
                onClick = onTap
            ) {
                renderIcon(
                    iconRes = R.drawable.ic_more_horizontal,
                    tint = AppTheme.colors.text.primary,
                    contentDescription = null)
            }
        }
        val tokenInfoState = state.tokenInfoState
        if (tokenInfoState != null) {
            // The panel is composed only while tokenInfoState is non-null, and its expanded state
            // comes from the chip's flag. Top-up and subscription taps become BuyTokensTapped and
            // UpgradeTapped.
            TokenInfoPanel(
                tokenInfoState,
                tokensExpanded.value,
                { tokensExpanded.value = false },
                onTopUpClicked = { onAction(ProfileUiEvent.BuyTokensTapped) },
                onSubscriptionClicked = { onAction(ProfileUiEvent.UpgradeTapped) })
        }
    }
}

@Composable
fun ProfileContent(
    state: ProfileUiState,
    onAction: (ProfileUiEvent) -> Unit
) {
    // The menu's visibility is local UI state kept in rememberSaveable, so it survives recreation
    // without going through the view model.
    val menuVisible = rememberSaveable { mutableStateOf(false) }
    renderScaffold(
        topBar = {
            UserRow(
                state = state,
                onAction = onAction,
                onTap = { menuVisible.value = true })
        },
        content = {
            ImageFeedSection(state = state, onAction = onAction)
        },
        modifier = Modifier.sentryTag("ProfileContentView"),
        overlay = {
            if (menuVisible.value) {
                // The sheet exists only while menuVisible is true. Sharing only sends ShareTapped
                // and leaves the flag as it is; only onDismiss clears it.
                MoreMenuBottomSheet(
                    onDismiss = { menuVisible.value = false },
                    onShare = { onAction(ProfileUiEvent.ShareTapped) })
            }
        }
    )
}

@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel()
) {
    t(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The menu's share row shares the profile's link under the row's own title.
    val shareTitle = stringResource(R.string.profile_share_link)
    // Only ShareTapped is rewritten, into OnShareProfileClicked carrying the title resolved above.
    // Every other event is passed to onEvent unchanged.
    ProfileStateContent(state = state, onAction = { event ->
        if (event == ProfileUiEvent.ShareTapped) viewModel.onEvent(OnShareProfileClicked(shareTitle)) else viewModel.onEvent(event)
    })
}

@Composable
fun ProfileStateContent(
    state: UiState,
    onAction: (ProfileUiEvent) -> Unit
) {
    // Chooses the screen by the state's runtime type. The loading branch gets no profile data.
    when (state) {
        is LoadingState -> LoadingState(state = state, onAction = onAction)
        is ProfileUiState -> ProfileContent(state = state, onAction = onAction)
    }
}

/**
 * A rounded, button-height row that is clickable as a whole. When canUpgrade is exactly true, an
 * upgrade button is added.
 */
@Composable
fun TokensSection(
    tokens: String,
    canUpgrade: Boolean?,
    onTap: () -> Unit
) {
    Row(
        modifier = Modifier.sentryTag("Tokens").then(
            applyRadius(RadiusSize.Small, "radius", Modifier.height(defaultButtonSize().height))
                .clickable { onTap() }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TokenBalance(Modifier.sentryTag("Tokens"), tokens)
        // A null canUpgrade counts as false.
        if (canUpgrade == true) {
            spacerXXSmall()
            // The upgrade button calls the same onTap as the row, so in OptionsSection it also
            // sends TokensTapped rather than UpgradeTapped.
            renderPrimaryButton(
                modifier = Modifier.sentryTag("Tokens"),
                size = defaultButtonSize(),
                style = primaryButtonStyle,
                onClick = onTap
            ) {
                Text(text = stringResource(R.string.profile_upgrade))
            }
        }
    }
}

@Composable
fun UserRow(
    state: ProfileUiState,
    onAction: (ProfileUiEvent) -> Unit,
    onTap: () -> Unit) {
    // The end padding drops to zero when isFullWidth is true. Otherwise the row keeps
    // Spacing.rowEnd at its end.
    Row(
        modifier = Modifier.sentryTag("UserRow").then(
            Modifier.padding(end = if (state.isFullWidth) 0.dp else Spacing.rowEnd)
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the header all the width the options leave free, which pushes the
        // options to the row's end.
        UserHeader(state = state, modifier = Modifier.sentryTag("UserRow").then(Modifier.weight(1f)))
        OptionsSection(state = state, onAction = onAction, onTap = onTap)
    }
}

// The pieces the screen above draws with: the token balance, the feed's items in the staggered
// grid, the screen's spacing values, a text's resolved string and a button's height.

/** Bottom padding of a bottom sheet's content. */
internal val Dimens.sheetBottom: Dp get() = large

/** Side padding of a row in a list or sheet. */
internal val Dimens.rowHorizontal: Dp get() = large

/** Top and bottom padding of a row in a list or sheet. */
internal val Dimens.rowVertical: Dp get() = medium

/** The gap a row leaves at its end when it does not span the full width. */
internal val Dimens.rowEnd: Dp get() = medium

/** A button's height at this size: its minimum touch size. */
internal val ButtonSize.height: Dp get() = minimumButtonSize

/** This text resolved in the composition's context. */
@Composable
internal fun UiText.asString(): String = resolveComposable()

/** The user's token balance [tokens] beside the token icon. */
@Composable
fun TokenBalance(modifier: Modifier, tokens: String) {
    // The horizontal padding is added after the caller's modifier, on top of whatever it already
    // set.
    Row(modifier = modifier.padding(horizontal = Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        AppIcon(R.drawable.ic_tokens, AppTheme.colors.text.primary, null, Modifier.size(16.dp))
        AppText(
            text = tokens,
            style = AppTheme.typography.body.small.semiBold,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(start = Dimens.xSmall),
            maxLines = 1,
        )
    }
}

/**
 * The profile feed's items: the error view when loading failed, the empty view when no generation
 * was fetched, else one grid tile per generation (its first showing sends [GenerationIdShownEvent],
 * a tap [GenerationClickedEvent]). Nothing is added while the generations are not loaded yet (null).
 */
internal fun LazyStaggeredGridScope.feedItems(state: ProfileUiState, onAction: (ProfileUiEvent) -> Unit) {
    // The state is read once, so the null and empty checks below test the same value.
    val generations = state.fetchedGenerations
    // The branches are checked in order, so an API error wins. For example, hasApiError true with
    // 10 fetched generations shows only ErrorState.
    when {
        state.hasApiError -> item(span = StaggeredGridItemSpan.FullLine) { ErrorState(onAction) }
        // While the generations are null, no item is added, so the grid stays blank rather than
        // showing the empty message.
        generations == null -> Unit
        // The error and empty views use FullLine spans so they stretch across every column instead
        // of sitting in one.
        generations.isEmpty() -> item(span = StaggeredGridItemSpan.FullLine) {
            EmptyState(state.isOtherUsersProfile, onAction)
        }
        else -> items(generations.toList(), key = { it.id }) { generation ->
            LaunchedEffect(generation.id) { onAction(GenerationIdShownEvent(generation.id)) }
            // The shown-event effect above runs each time a tile enters composition, so scrolling
            // it away and back sends GenerationIdShownEvent again. Keying items by id keeps each
            // tile's state with its generation. The gap is passed to the tile in pixels.
            GridGenerationItem(generation, Spacing.itemGap.dpToPx(), Modifier, onClick = { onAction(GenerationClickedEvent(generation)) })
        }
    }
}
