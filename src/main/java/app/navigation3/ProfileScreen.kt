/*
 * Renders the profile screen with Jetpack Compose. ProfileScreen reads the view model's current
 * state, and ProfileStateContent shows either a loading spinner or the full content view. The
 * content view puts UserRow in the scaffold's top bar and ImageFeed in its body, and keeps whether
 * the "more" sheet is open in saveable state. No composable here changes the profile state
 * directly: clicks, the computed grid item width and finished scrolls all go up as ProfileUiEvent
 * values through a single onEvent callback.
 */
package app.navigation3

import ai.leonardo.leonardo.R
import ai.leonardo.profile.presentation.profile.ProfileUiEvent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.util.HandleViewModelEffects
import app.designsystem.state.BottomSheet
import app.designsystem.state.Dimens
import app.designsystem.state.LocalBottomBarHeight
import app.designsystem.state.LocalTopBarHeight
import app.ui.tokens.Radius
import app.designsystem.state.spacerMedium
import app.designsystem.state.spacerMediumPlus
import app.designsystem.state.spacerSmall
import app.designsystem.state.spacerXSmall
import app.feed.profileFeedItems
import app.theme.AppTheme
import app.tokens.balance.TokenBalance
import locals.WindowLocals.LocalWindowSizeClass
import app.tokens.ui.TokenBottomSheet
import app.tokens.ui.gridColumnCount
import app.ui.components.AppIcon
import app.ui.components.AppScaffold
import app.ui.components.AvatarView
import app.ui.components.ButtonSize
import app.ui.components.LeoText
import app.ui.components.LoadingContainer
import app.ui.components.PlanBadge
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import app.ui.components.secondaryButtonColors
import app.ui.components.smallButtonSize
import app.ui.modifier.rounded
import org.koin.androidx.compose.koinViewModel

const val noFlags: Int = 0

const val zeroIndex: Int = 0

@Composable
fun ProfileNameText(state: ProfileContent, modifier: Modifier = Modifier) {
    // The username is copied to a local so the null check smart-casts it. When it is null the
    // whole row, avatar included, is skipped, so the top bar's left side stays empty.
    val username = state.username
    if (username != null) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AvatarView(
                name = username,
                userId = state.userId,
                modifier = Modifier.size(40.dp),
            )
            spacerMedium()
            LeoText(
                text = username,
                style = AppTheme.typography.heading.small.semiBold,
                color = AppTheme.colors.text.primary,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun EmptyView(hideButton: Boolean, onEvent: (ProfileUiEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LeoText(
            text = stringResource(R.string.profile_empty_message),
            style = AppTheme.typography.body.large.regular,
            color = AppTheme.colors.text.primary,
        )
        spacerXSmall()
        // hideButton only drops the create button; the empty message is always shown.
        if (!hideButton) {
            PrimaryButton(
                size = ButtonSize(6.dp, 16.dp, null, 8.dp, 32.dp, 48.dp, AppTheme.typography.body.large.semiBold),
                shape = CircleShape,
                onClick = { onEvent(ProfileUiEvent.OnCreateClick) },
            ) {
                LeoText(
                    text = stringResource(R.string.profile_create),
                    style = AppTheme.typography.body.large.semiBold,
                    color = AppTheme.colors.text.primary,
                )
            }
        }
    }
}

@Composable
fun ErrorView(onEvent: (ProfileUiEvent) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(
                R.drawable.ic_alert_circle,
                tint = AppTheme.colors.text.tertiary,
                contentDescription = null,
            )
            spacerSmall()
            LeoText(
                text = stringResource(R.string.profile_error_generations),
                style = AppTheme.typography.body.large.regular,
                color = AppTheme.colors.text.primary,
            )
        }
        spacerMediumPlus()
        // Retry only emits OnRetryClick. Reloading and leaving this error view are left to whoever
        // handles the event.
        SecondaryButton(
            size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.semiBold),
            onClick = { onEvent(ProfileUiEvent.OnRetryClick) },
        ) {
            LeoText(
                text = stringResource(R.string.profile_retry),
                style = AppTheme.typography.body.medium.semiBold,
                color = AppTheme.colors.text.primary,
            )
        }
    }
}

@Composable
fun ImageFeed(state: ProfileContent, onEvent: (ProfileUiEvent) -> Unit) {
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val gridState = rememberLazyStaggeredGridState()
    val columns = gridColumnCount(windowSizeClass)
    val spacing = Dimens.itemSpacing

    // The effect is keyed only on containerSize, so the width is computed again and sent again
    // only when the window size changes.
    LaunchedEffect(containerSize) {
        // Turns the window width into the pixel width of one column, then into dp. Example: width
        // 1080 px, spacing 22 px, 3 columns gives (1080 - 22*2) / 3 = 1036 / 3 = 345 px. This is
        // integer division, so any remainder is dropped. The width is that of the whole window
        // container, not of the grid itself.
        val itemWidth = with(density) {
            ((containerSize.width - spacing.roundToPx() * (columns - 1)) / columns).toDp()
        }
        onEvent(ProfileUiEvent.OnGridItemWidthChanged(itemWidth))
    }

    // The effect restarts only when scrollToTop changes. If the state never sets the flag back
    // after OnScrolledToTop, setting it to true a second time would not scroll again.
    LaunchedEffect(state.scrollToTop) {
        if (state.scrollToTop == true) {
            // The scroll jumps instantly to the first item. The event is sent only after
            // scrollToItem returns, so the state learns the scroll is done once it has finished.
            gridState.scrollToItem(0)
            onEvent(ProfileUiEvent.OnScrolledToTop)
        }
    }

    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(columns),
        modifier = Modifier
            .fillMaxSize()
            .padding(top = spacing),
        state = gridState,
        contentPadding = PaddingValues(
            top = LocalTopBarHeight.current,
            bottom = LocalBottomBarHeight.current,
        ),
        verticalItemSpacing = spacing,
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        // The feed items are added by profileFeedItems, which gets the same spacing and the event
        // callback.
        profileFeedItems(state, spacing, onEvent)
    }
}

@Composable
fun LoadingView(state: Loading, onEvent: (ProfileUiEvent) -> Unit) {
    // The system-bar insets keep the spinner clear of the status and navigation bars. This view
    // ignores its state and event arguments.
    LoadingContainer(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
    ) {
        CircularProgressIndicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreMenuBottomSheet(
    onDismiss: () -> Unit,
    onShareClick: () -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    BottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
    ) {
        MoreMenuBottomSheetContent(onShareClick)
    }
}

@Composable
fun MoreMenuBottomSheetContent(onShareClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = Dimens.bottomPadding,
            ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onShareClick)
                .padding(
                    horizontal = Dimens.horizontalPadding,
                    vertical = Dimens.verticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(
                R.drawable.ic_share_08,
                tint = AppTheme.colors.text.primary,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            spacerMedium()
            LeoText(
                text = stringResource(R.string.profile_share_link),
                style = AppTheme.typography.body.medium.semiBold,
                color = AppTheme.colors.text.primary,
            )
        }
    }
}

@Composable
fun Options(state: ProfileContent, onEvent: (ProfileUiEvent) -> Unit, onMoreClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The saveable state has a fixed key, so whether the token sheet is open survives
        // configuration changes. The plan badge sets it to true and the sheet's dismiss callback
        // sets it back to false.
        var tokenInfoExpanded by rememberSaveable(key = "key_profile_token_expanded") { mutableStateOf(false) }

        val planName = state.planName
        val displayTokens = state.displayTokens
        // The plan badge takes priority over the token balance. When both planName and
        // displayTokens are null, this slot shows nothing.
        if (planName != null) {
            PlanBadge(
                text = state.planName.asString(),
                modifier = Modifier.clickable { tokenInfoExpanded = true },
            )
        } else if (displayTokens != null) {
            Tokens(
                tokens = displayTokens,
                canUpgrade = state.canUpgrade,
                onClick = { onEvent(ProfileUiEvent.OnTokensClick) },
            )
        }
        // The more button appears only when a username is present. This matches ProfileNameText,
        // which is empty under the same condition.
        if (state.username != null) {
            SecondaryButton(
                size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.semiBold),
                colors = secondaryButtonColors(containerColor = Color.Transparent),
                onClick = onMoreClick,
            ) {
                AppIcon(
                    R.drawable.ic_dots_horizontal,
                    tint = AppTheme.colors.text.primary,
                    contentDescription = null,
                )
            }
        }
        val tokenInfoState = state.tokenInfoState
        // The sheet is composed only when tokenInfoState is present. tokenInfoExpanded still
        // decides whether it is open, so the flag can be true while no sheet is shown.
        if (tokenInfoState != null) {
            // Positional arguments in order: the info state, whether it is expanded, dismiss, buy
            // tokens, and upgrade.
            TokenBottomSheet(
                tokenInfoState,
                tokenInfoExpanded,
                { tokenInfoExpanded = false },
                { onEvent(ProfileUiEvent.OnBuyTokensClick) },
                { onEvent(ProfileUiEvent.OnUpgradeClick) },
            )
        }
    }
}

@Composable
fun ProfileContentView(state: ProfileContent, onEvent: (ProfileUiEvent) -> Unit) {
    // UserRow's more button sets this flag to true and the sheet's dismiss sets it to false.
    // Tapping share only sends OnShareClick; closing the sheet is left to dismissal.
    val showMoreMenu = rememberSaveable { mutableStateOf(false) }
    AppScaffold(
        topBar = {
            UserRow(state, onEvent, onMoreClick = { showMoreMenu.value = true })
        },
        content = {
            ImageFeed(state, onEvent)
        },
    ) {
        // The sheet sits in the scaffold's trailing slot and is composed only while the flag is
        // set, so each opening starts from a new sheet state.
        if (showMoreMenu.value) {
            MoreMenuBottomSheet(
                onDismiss = { showMoreMenu.value = false },
                onShareClick = { onEvent(ProfileUiEvent.OnShareClick) },
            )
        }
    }
}

@Composable
fun ProfileScreen(viewModel: ProfileViewModel = koinViewModel()) {
    HandleViewModelEffects(viewModel)
    // collectAsState subscribes to the state flow, so each new value recomposes the screen. Only
    // the current value is read here.
    val value = (viewModel.getStateFlow()).collectAsState().value

    // The view model's onEvent is passed as the single sink for every ProfileUiEvent the screen
    // raises.
    ProfileStateContent(value, viewModel::onEvent)
}

@Composable
fun ProfileStateContent(state: SettingsEvent, onEvent: (ProfileUiEvent) -> Unit) {
    // Loading gets the spinner and ProfileContent gets the full screen. The state type is branched
    // on directly, with no default branch.
    when (state) {
        is Loading -> {
            LoadingView(state, onEvent)
        }

        is ProfileContent -> {
            ProfileContentView(state, onEvent)
        }
    }
}

@Composable
fun Tokens(tokens: String, canUpgrade: Boolean?, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .heightIn(min = smallButtonSize().height)
            .rounded(Radius.Small)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TokenBalance(tokens = tokens)
        // A null canUpgrade counts as false. The upgrade button uses the same onClick as the row,
        // so both send the same event.
        if (canUpgrade == true) {
            spacerMediumPlus()
            PrimaryButton(
                size = smallButtonSize(),
                shape = CircleShape,
                onClick = onClick,
            ) {
                LeoText(
                    text = stringResource(R.string.profile_upgrade),
                    style = AppTheme.typography.body.medium.semiBold,
                    color = AppTheme.colors.text.primary,
                )
            }
        }
    }
}

@Composable
fun UserRow(state: ProfileContent, onEvent: (ProfileUiEvent) -> Unit, onMoreClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(
                end = if (state.isOtherUsersProfile) {
                    0.dp
                } else Dimens.endPadding,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the name fill the space Options leaves, so Options keeps its natural
        // width and SpaceBetween pushes it to the end.
        ProfileNameText(state, Modifier.weight(1f))
        Options(state, onEvent, onMoreClick)
    }
}
