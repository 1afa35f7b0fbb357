/*
 * Renders the subscription screen in Jetpack Compose. SubscriptionScreen collects the view model's
 * state and passes each state, along with the view model's onEvent, to SubscriptionStateContent,
 * which shows either the loading view or the content scaffold and draws a snackbar over both. User
 * actions go back up as SubscriptionUiEvent values through one onEvent callback. The composables
 * themselves keep only local UI state, such as the dropdown and token-breakdown expansion and the
 * measured card heights. VariationOne stacks the plan header, billing-period toggle, plans pager,
 * links and disclaimer in a scrolling column, and places the sheets and the manage dialog
 * alongside that column rather than inside it.
 */
package app.subscription2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import app.format.FormatDefaults
import app.generation.model.FreePlan
import app.plans.PlanTier
import app.subscription2.components.SubscriptionSheets
import app.subscription2.components.SubscriptionUnavailableView
import app.theme.AppTheme
import app.theme.gradientBackground
import app.ui.common.AccountInfo
import app.ui.common.AppDialog
import locals.LocalWindowWidthSizeClass
import app.ui.common.PagerIndicator
import app.ui.common.conditional
import app.ui.common.formatPlanName
import locals.isCompact
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppRichText
import app.ui.components.AppScaffold
import app.ui.components.AppSegmentedToggle
import app.ui.components.AppSnackbar
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.LoadingPlaceholder
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.Dimens
import app.ui.design.SpacerBottom
import app.ui.design.SpacerLarge
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.ui.design.SpacerTop
import app.ui.design.SpacerXSmall
import app.ui.design.buildHighlightedString
import app.ui.lifecycle.ScreenLifecycleEffect
import app.util.PlanFrequency
import androidx.hilt.navigation.compose.hiltViewModel
import org.slf4j.helpers.t

@Composable
fun SubscriptionScreen(viewModel: SubscriptionViewModel = hiltViewModel()) {
    // Keyed on Unit, this effect runs once each time the screen enters composition, so
    // ScreenOpened is not sent again on recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(SubscriptionUiEvent.ScreenOpened) }
    t(viewModel)
    // The delegate reads the latest emitted state, and each new emission recomposes everything
    // below.
    val state by viewModel.state.collectAsState()
    SubscriptionStateContent(state, viewModel::onEvent)
}

@Composable
fun SubscriptionStateContent(state: SubscriptionUiState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // ScreenResumed is sent through this lifecycle effect, separately from the one-off
    // ScreenOpened sent in SubscriptionScreen.
    ScreenLifecycleEffect(false) { onEvent(SubscriptionUiEvent.ScreenResumed) }
    when (state) {
        is SubscriptionContentState -> SubscriptionContent(state, onEvent)
        is LoadingState -> SubscriptionLoading(state, onEvent)
    }
    // The snackbar is placed after the when, so it shows in both loading and content states.
    // Dismissal is reported as an event, not cleared locally, so whether it shows is decided by
    // the state.
    AppSnackbar(state.snackbar, onDismiss = { onEvent(SubscriptionUiEvent.SnackbarDismissed) })
}

@Composable
fun SubscriptionLoading(state: LoadingState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // On beta builds the loading placeholder is replaced by a fixed notice whose English strings
    // are written inline rather than taken from resources.
    if (state.isBetaBuild) {
        Box(Modifier.fillMaxSize()) {
            SubscriptionUnavailableView(
                "Manage Subscription",
                "Managing subscriptions is unavailable on Beta builds.",
                onEvent,
            )
        }
    } else {
        // The system-bar inset padding keeps the half-transparent placeholder clear of the status
        // and navigation bars.
        LoadingPlaceholder(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            alpha = 0.5f,
        ) {
            SubscriptionLoadingContent(state, onEvent)
        }
    }
}

@Composable
fun SubscriptionContent(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // The token-breakdown flag uses an explicit save key, while the dropdown flag relies on the
    // key rememberSaveable generates. Both survive configuration changes.
    val dropdownExpanded = rememberSaveable { mutableStateOf(false) }
    val tokenExpanded = rememberSaveable(key = "key_subscription_token_expanded") { mutableStateOf(false) }

    AppScaffold(
        titleRes = R.string.subscription_title,
        onBack = { onEvent(SubscriptionUiEvent.BackClicked) },
        content = { SubscriptionBody(state, tokenExpanded, onEvent, isCompact, dropdownExpanded) },
        bottomBar = { SubscriptionBottomBar(state, onEvent) },
    )
}

@Composable
fun VariationOne(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    val scrollState = rememberScrollState()

    // gradientBackground comes before verticalScroll, so the gradient is drawn on the fixed
    // viewport and stays put while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(AppTheme.gradients.screen, null)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SpacerTop()
        PlanHeader(state, onEvent)
        SpacerMedium()
        val titleStyle = if (isCompact) AppTheme.typography.heading.small else AppTheme.typography.heading.large
        AppText(
            stringResource(R.string.subscription_variation_one_title),
            titleStyle.medium,
            AppTheme.colors.text.primary,
            Modifier
                .fillMaxWidth()
                .conditional(
                    isCompact,
                    Modifier.padding(horizontal = Dimens.spacingMedium),
                    Modifier.padding(horizontal = Dimens.spacingLarge),
                ),
            TextAlign.Center,
        )
        SpacerMedium()
        PlatformSupportView()
        // The gaps around the toggle are reversed by width: compact layouts use a small gap above
        // and a medium gap below, larger layouts use a large gap above and a small gap below.
        if (isCompact) SpacerSmall() else SpacerLarge()
        FrequencyToggle(state, onEvent)
        if (isCompact) SpacerMedium() else SpacerSmall()
        PlansPager(state, onEvent)
        SpacerMedium()
        LinksSection(onEvent)
        SpacerMedium()
        Disclaimer()
        SpacerBottom()
    }

    // These sit outside the scrolling Column, so they are not part of the scrolled content. The
    // dialog draws nothing while state.manageDialog is null, and its confirm lambda sends the same
    // dialog state that was current when it was composed.
    SubscriptionSheets(state, onEvent)
    ManageSubscriptionDialog(
        state.manageDialog,
        { onEvent(SubscriptionUiEvent.ManageDialogConfirmed(state.manageDialog)) },
        { onEvent(SubscriptionUiEvent.ManageDialogDismissed) },
        state.account.isTeamPlan,
    )
}

@Composable
fun PlanHeader(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    val outerPadding = if (isCompact) Dimens.spacingMedium else Dimens.spacingLarge

    // Modifier order matters here. The first padding insets the card from the screen edges, the
    // background fills what is left, and the last padding spaces the content inside the rounded
    // card.
    Row(
        modifier = Modifier
            .padding(top = outerPadding)
            .padding(horizontal = outerPadding)
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .padding(if (isCompact) Dimens.spacingSmall else 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Copying the property into a local lets the null check smart-cast it. A pending downgrade
        // that is not hidden replaces the token breakdown.
        val downgrade = state.downgrade
        if (downgrade != null && !downgrade.isHidden) {
            DowngradePendingBanner(
                state.downgrade,
                { onEvent(SubscriptionUiEvent.ManageSubscriptionClicked) },
                state.account.isTeamPlan,
            )
        } else {
            TokenBreakdown(
                state.subscription.currentTier,
                state.account,
                { onEvent(SubscriptionUiEvent.TokenBreakdownClicked) },
            )
        }
    }
}

@Composable
fun FrequencyToggle(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // The toggle is hidden when there are no yearly plans, or when yearlySavings is not
    // YearlySavingsAvailable. Both returns happen before any string resource is read.
    if (state.yearlyPlans.isEmpty()) return
    val isYearly = state.planVariation == BillingPeriod.YEARLY
    val savings = state.yearlySavings as? YearlySavingsAvailable ?: return

    val monthlyLabel = stringResource(R.string.subscription_variation_one_toggle_monthly)
    val yearlyLabel = stringResource(R.string.subscription_variation_one_toggle_yearly, savings.savings.percent)
    // The chosen option is mapped back to a period by comparing label text, which assumes the two
    // labels differ; any label not equal to the yearly one counts as monthly.
    AppSegmentedToggle(
        options = monthlyLabel to yearlyLabel,
        selected = if (isYearly) yearlyLabel else monthlyLabel,
        onSelect = { selected ->
            onEvent(
                SubscriptionUiEvent.FrequencySelected(
                    if (selected == yearlyLabel) BillingPeriod.YEARLY else BillingPeriod.MONTHLY,
                ),
            )
        },
        shape = CircleShape,
    )
}

@Composable
fun PlansPager(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    val cardWidth = if (isCompact) 304.dp else 324.dp
    val pageSpacing = if (isCompact) Dimens.spacingSmall else Dimens.spacingMedium
    // The pager shows only the list for the current billing period, and an empty list means no
    // pager and no indicator.
    val plans = if (state.planVariation == BillingPeriod.MONTHLY) state.monthlyPlans else state.yearlyPlans
    if (plans.isEmpty()) return

    // indexOf returns -1 when the selected plan is not in this list, and coerceAtLeast turns that
    // into page 0. rememberPagerState applies initialPage only when its state is first created, so
    // a later change to selectedPlan does not move the pager.
    val initialPage = plans.map { it.plan }.indexOf(state.selectedPlan.plan).coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = initialPage) { plans.size }
    val density = LocalDensity.current

    // Measured card heights per page, kept separately for each billing period
    val monthlyHeights = remember { mutableStateOf(emptyMap<Int, Float>()) }
    // Heights are kept per period so that switching lists does not carry the tallest card of one
    // list over as the minimum height for the other.
    val yearlyHeights = remember { mutableStateOf(emptyMap<Int, Float>()) }
    val heights = when (state.planVariation) {
        BillingPeriod.MONTHLY -> monthlyHeights.value
        BillingPeriod.YEARLY -> yearlyHeights.value
    }
    // This is recomputed only when a new heights map is stored, converting the largest pixel
    // height to dp. Before any card is measured it falls back to 0.dp, so there is no minimum
    // height.
    val maxHeight = remember(heights) {
        heights.values.maxOrNull()?.let { with(density) { it.toDp() } } ?: 0.dp
    }

    // The horizontal padding centres one card in the available width. For example, a 400dp width
    // and a 304dp card give 48dp on each side, and a width narrower than the card gives 0.
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = ((maxWidth - cardWidth) / 2).coerceAtLeast(0.dp)),
            pageSize = PageSize.Fixed(cardWidth),
            pageSpacing = pageSpacing,
        ) { page ->
            PlanCard(
                item = plans[page],
                state = state,
                onEvent = onEvent,
                modifier = Modifier
                    .heightIn(min = maxHeight)
                    .onSizeChanged { size ->
                        val height = size.height.toFloat()
                        // Cards are held at least as tall as the tallest one measured so far, and
                        // each then reports its own height. Writing only when the stored value
                        // differs stops a loop of writes and recompositions once every page has
                        // settled.
                        if (heights[page] != height) {
                            val target =
                                if (state.planVariation == BillingPeriod.MONTHLY) monthlyHeights else yearlyHeights
                            // Adding to the map creates a new map, so remember(heights) sees a
                            // changed key and maxHeight is recomputed.
                            target.value = target.value + (page to height)
                        }
                    },
            )
        }
    }
    // The indicator follows the pager's current page and page count, not the selected plan.
    PagerIndicator(pagerState.pageCount, pagerState.currentPage, Modifier.fillMaxWidth())
}

@Composable
fun RowScope.TokenBreakdown(currentTier: PlanTier, account: AccountInfo, onClick: () -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // The expanded flag belongs to this composable and is toggled by the button. onClick is passed
    // on to the button content instead of being called by the button itself.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val planName = formatPlanName(currentTier, account.isTeamPlan, isCompact)

    // The whole plan name is listed as the highlighted part, so it is drawn in primary colour and
    // bold after the secondary-coloured label.
    val text = buildAnnotatedString {
        append(stringResource(R.string.general_current_plan))
        append(" ")
        append(
            buildHighlightedString(
                AppTheme.colors.text.primary,
                planName,
                listOf(planName),
                AppTheme.typography.body.medium.bold,
            ),
        )
    }
    AppRichText(text, AppTheme.typography.body.medium.regular, AppTheme.colors.text.secondary)
    AppButton(
        size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.large.medium),
        shape = CircleShape,
        onClick = { expanded.value = !expanded.value },
    ) {
        TokenBreakdownButtonContent(account, expanded, onClick)
    }
}

@Composable
fun LinksSection(onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // Width is capped at 824dp so the link row does not stretch across wide screens.
    Column(
        Modifier
            .widthIn(max = 824.dp)
            .padding(horizontal = if (isCompact) Dimens.spacingMedium else Dimens.spacingLarge),
    ) {
        // clickable comes before padding, so the vertical padding is part of the tap area.
        Row(
            modifier = Modifier
                .clickable { onEvent(SubscriptionUiEvent.FaqClicked) }
                .fillMaxWidth()
                .padding(vertical = Dimens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(R.drawable.ic_life_ring, AppTheme.colors.text.primary, null, Modifier.size(24.dp))
            SpacerXSmall()
            AppText(
                stringResource(R.string.subscription_variation_one_faqs),
                AppTheme.typography.body.xLarge.medium,
                AppTheme.colors.text.primary,
            )
        }
    }
}

@Composable
fun PlatformIconsView() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(R.drawable.ic_computer, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        AppIcon(R.drawable.ic_smart_phone_02, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        // The divider separates the first two icons from the last two.
        VerticalDivider(color = AppTheme.colors.border.secondary)
        AppIcon(R.drawable.ic_android_logo, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        AppIcon(R.drawable.ic_apple_logo, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
    }
}

@Composable
fun PlatformSupportView() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // Wrapping the label in a lambda lets the same label be placed in either layout below.
    val label: @Composable () -> Unit = { PlatformSupportLabel(isCompact) }

    // Compact layouts stack the icons above a centred label, while wider layouts put the label to
    // the left of the icons in one centred row.
    if (isCompact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlatformIconsView()
            label()
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            label()
            PlatformIconsView()
        }
    }
}

@Composable
fun Disclaimer() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // The outer padding sets the margin, the background fills the padded area with rounded
    // corners, and the inner padding keeps the text away from the edges of the box.
    Column(
        modifier = Modifier
            .widthIn(max = 824.dp)
            .padding(horizontal = if (isCompact) Dimens.spacingMedium else Dimens.spacingLarge)
            .background(AppTheme.colors.surface.primary, RoundedCornerShape(CornerRadius.Small.dp))
            .padding(if (isCompact) Dimens.spacingMedium else Dimens.spacingLarge),
    ) {
        AppText(
            stringResource(R.string.subscription_unlimited_info),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        // Each line bolds the phrase from a separate string resource wherever it appears inside
        // the full sentence.
        AppRichText(
            buildHighlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_unlimited_models_image),
                listOf(stringResource(R.string.subscription_models_image_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        AppRichText(
            buildHighlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_unlimited_models_video),
                listOf(stringResource(R.string.subscription_models_video_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        SpacerXSmall()
        AppText(
            stringResource(R.string.subscription_unlimited_fair_use),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        SpacerXSmall()
        AppText(
            stringResource(R.string.subscription_unlimited_disclaimer),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
    }
}

@Composable
fun RowScope.DowngradePendingBanner(downgrade: DowngradeInfo?, onClick: () -> Unit, isTeamPlan: Boolean) {
    // The caller already checks for null, but this early return keeps the composable usable with a
    // nullable value.
    if (downgrade == null) return
    val plan = downgrade.plan
    val frequency = when (plan.frequency) {
        PlanFrequency.MONTHLY -> stringResource(R.string.general_plan_monthly)
        PlanFrequency.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    // A free plan is shown by name only. Any other plan is shown as its name followed by the
    // billing frequency in parentheses.
    val planName = if (plan.tier == FreePlan) {
        stringResource(R.string.general_plan_free)
    } else {
        formatPlanName(plan.tier, isTeamPlan, false) + " (" + frequency + ")"
    }
    // noteFormat is filled in with String.format, which uses the default locale, and the result
    // becomes the second argument of the breakdown string.
    val text = stringResource(
        R.string.subscription_variation_one_downgrade_breakdown,
        planName,
        String.format(downgrade.noteFormat, FormatDefaults.placeholder),
    )

    AppRichText(
        buildHighlightedString(
            AppTheme.colors.text.primary,
            text,
            listOf(planName),
            AppTheme.typography.body.medium.bold,
        ),
        AppTheme.typography.body.medium.regular,
        AppTheme.colors.text.secondary,
        Modifier
            .weight(1f)
            .padding(end = Dimens.spacingSmall),
    )
    AppButton(
        size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, AppTheme.typography.body.medium.medium),
        shape = CircleShape,
        onClick = onClick,
    ) {
        AppIcon(R.drawable.ic_user_settings_04, AppTheme.colors.text.primary, null, Modifier)
    }
}

@Composable
fun ManageSubscriptionDialog(
    dialogState: ManageSubscriptionDialogState?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isTeamPlan: Boolean,
) {
    // A null dialog state means no dialog is shown.
    if (dialogState == null) return
    val plan = dialogState.plan
    val planName = formatPlanName(plan.tier, isTeamPlan, false)
    val frequency = when (plan.frequency) {
        PlanFrequency.MONTHLY -> stringResource(R.string.general_plan_monthly)
        PlanFrequency.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    val planFrequency = stringResource(R.string.subscription_downgrade_plan_frequency, planName, frequency)
    val rollover = dialogState.rolloverTokens
    // A positive rollover picks the body that includes the token count and bolds both the plan
    // text and the count. A rollover of 0 or less uses the shorter body that bolds only the plan
    // text.
    val body = if (rollover > 0) {
        buildHighlightedString(
            Color.Unspecified,
            stringResource(R.string.subscription_variation_one_manage_dialog_body_with_rollover, planFrequency, rollover),
            listOf(planFrequency, rollover.toString()),
            AppTheme.typography.body.large.bold,
        )
    } else {
        buildHighlightedString(
            Color.Unspecified,
            stringResource(R.string.subscription_variation_one_manage_dialog_body_no_rollover, planFrequency),
            listOf(planFrequency),
            AppTheme.typography.body.large.bold,
        )
    }

    // Confirming goes through the dialog buttons, while tapping outside or pressing back calls
    // onDismiss.
    AppDialog(
        icon = R.drawable.ic_user_settings_04,
        title = {
            AppText(
                stringResource(R.string.subscription_title),
                AppTheme.typography.body.large.bold,
                AppTheme.colors.text.primary,
            )
        },
        body = { AppRichText(body, AppTheme.typography.body.large.regular, AppTheme.colors.text.secondary) },
        buttons = { ManageDialogButtons(dialogState, onConfirm) },
        footer = null,
        onDismissRequest = onDismiss,
    )
}

@Composable
fun SubscriptionDropdown(expanded: MutableState<Boolean>, onEvent: (SubscriptionUiEvent) -> Unit) {
    // Expansion is held in the caller's MutableState, and dismissing the menu closes it by setting
    // that state directly, without sending an event.
    val isExpanded = expanded.value
    val shape = RoundedCornerShape(CornerRadius.Small.dp)
    // The gradient and the border share one shape, so the border follows the menu's rounded
    // corners.
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .gradientBackground(AppTheme.gradients.card, shape)
            .border(BorderStroke(1.dp, AppTheme.colors.border.primary), shape),
    ) {
        SubscriptionDropdownItems(onEvent)
    }
}
