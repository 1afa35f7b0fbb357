/*
 * Renders the subscription management screen from a state object supplied by SubscriptionViewModel
 * and sends every user action back as a SubscriptionUiEvent through a single onEvent callback.
 * SubscriptionRoute collects the view model state and hands it to SubscriptionStateContent, which
 * shows either the loading view or the full content view. The content view leads to VariationOne,
 * a scrolling column with a header, a billing-period toggle, a plan pager, links and a disclaimer,
 * plus a manage dialog drawn outside the scroll. Most pieces read LocalWindowWidthSizeClass and
 * switch padding, spacing and layout between compact and wider windows.
 */
package app.subscription3

import ai.leonardo.core.presentation.conditional
import ai.leonardo.leonardo.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.state.Dimens
import app.designsystem.state.Spacing
import app.designsystem.state.highlightedString
import app.designsystem.state.spacerBottom
import app.designsystem.state.spacerLarge
import app.designsystem.state.spacerMedium
import app.designsystem.state.spacerSmall
import app.designsystem.state.spacerTop
import app.designsystem.state.spacerXSmall
import app.designsystem.state.surfaceBorder
import app.theme.AppTheme
import app.ui.components.AppAnnotatedText
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.LinearFullScreenLoading
import app.ui.components.PageTitle
import app.ui.components.Snackbar
import app.ui.components.ToggleSwitch
import billing.FreeTier
import billing.PlanTier
import brushes.gradientBackground
import common.ActivePlanInfo
import common.AlertDialog
import locals.LocalWindowWidthSizeClass
import common.PagerIndicator
import locals.isCompact
import common.planDisplayName
import app.config.DateFormats
import effects.ViewModelEventsEffect
import plans.PlanInterval
import shared.SubscriptionEffects
import shared.UnavailableNotice

/**
 * Shows the legal text under the plans: three first-party lines, three third-party lines and two
 * plain paragraphs. Each annotated line bolds one phrase from a second string resource. The image
 * and video lines in both groups share the same bold resources.
 */
@Composable
fun Disclaimer() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // Modifier order matters here: the first horizontal padding is applied before background, so
    // it acts as an outer margin. The second padding comes after background, so it insets the text
    // inside the rounded surface.
    Column(
        modifier = Modifier
            .widthIn(max = 824.dp)
            .padding(horizontal = if (isCompact) Dimens.medium else Dimens.xLarge)
            .background(AppTheme.colors.surface.primary, RoundedCornerShape(Spacing.Small.getDp()))
            .padding(if (isCompact) Dimens.medium else Dimens.xLarge),
    ) {
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_first_party_models_info),
                listOf(stringResource(R.string.subscription_first_party_models_info_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_first_party_models_image),
                listOf(stringResource(R.string.subscription_models_image_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_first_party_models_video),
                listOf(stringResource(R.string.subscription_models_video_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        spacerXSmall()
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_third_party_models_info),
                listOf(stringResource(R.string.subscription_third_party_models_info_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_third_party_models_image),
                listOf(stringResource(R.string.subscription_models_image_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        AppAnnotatedText(
            highlightedString(
                Color.Unspecified,
                stringResource(R.string.subscription_third_party_models_video),
                listOf(stringResource(R.string.subscription_models_video_bold)),
                AppTheme.typography.body.small.bold,
            ),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        spacerXSmall()
        AppText(
            stringResource(R.string.subscription_unlimited_info),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
        spacerXSmall()
        AppText(
            stringResource(R.string.subscription_unlimited_disclaimer),
            AppTheme.typography.body.small.regular,
            AppTheme.colors.text.secondary,
        )
    }
}

// Placed inside the header row, so the text can take the remaining width.
@Composable
fun RowScope.DowngradePendingView(state: DowngradePendingState?, onClick: () -> Unit, isFree: Boolean) {
    // No pending downgrade means nothing is emitted, so the caller's row keeps only its other
    // children.
    if (state == null) return
    val plan = state.toPlan
    // The when covers both PlanInterval values, so every plan gets a monthly or yearly label.
    val clean = when (plan.billingPeriod) {
        PlanInterval.MONTHLY -> stringResource(R.string.general_plan_monthly)
        PlanInterval.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    // A free target plan shows only the free label with no period. Any other tier shows, for
    // example, "<name> (<monthly label>)".
    val planLabel = if (plan.tier == FreeTier) {
        stringResource(R.string.general_plan_free)
    } else {
        planDisplayName(plan.tier, isFree) + " (" + clean + ")"
    }
    val breakdown = stringResource(
        R.string.subscription_variation_one_downgrade_breakdown,
        planLabel,
        String.format(state.startingDate, DateFormats.longDate),
    )
    // The whole plan label is the only highlighted span, so it is drawn bold in the primary colour
    // inside the secondary-coloured sentence.
    val highlights = listOf(planLabel)
    AppAnnotatedText(
        highlightedString(AppTheme.colors.text.primary, breakdown, highlights, AppTheme.typography.body.base.bold),
        AppTheme.typography.body.base.regular,
        AppTheme.colors.text.secondary,
        modifier = Modifier
            .weight(1f)
            .padding(end = Dimens.small),
    )
    // Both this button and the token breakdown path lead to the same ManageSubscription event when
    // wired from HeaderView.
    AppButton(
        size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.typography.body.base.medium),
        shape = CircleShape,
        onClick = onClick,
    ) {
        ManageButtonContent()
    }
}

@Composable
fun FrequencyToggle(state: ContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // The toggle is hidden when there are no yearly plans or when the plan variation is not
    // VariationOneState, because the yearly discount comes from that variation.
    if (state.yearlyPlans.isEmpty()) return
    val isYearly = state.billingPeriodView == BillingPeriod.YEARLY
    val variation = state.planVariation as? VariationOneState ?: return
    val yearlyDiscount = variation.details.yearlyDiscount
    val left = stringResource(R.string.subscription_variation_one_toggle_monthly)
    // The yearly label takes the discount as a format argument, so the discount text appears only
    // on the yearly side.
    val right = stringResource(R.string.subscription_variation_one_toggle_yearly, yearlyDiscount)
    // The label shows the side that matches the current billing period view.
    val txt = if (isYearly) right else left
    // The selected option is reported by its text. Yearly is chosen only when the option equals
    // the yearly label, and any other value counts as monthly.
    ToggleSwitch(
        pair = left to right,
        label = txt,
        onCheckedChange = { option -> onEvent(SubscriptionUiEvent.BillingPeriodToggled(option == right)) },
        shape = CircleShape,
    )
}

@Composable
fun HeaderView(state: ContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // The top and horizontal padding sit before background, so they act as a margin around the
    // rounded header. The last padding insets the content inside it.
    val outerPadding = if (isCompact) Dimens.medium else Dimens.xLarge
    Row(
        modifier = Modifier
            .padding(top = outerPadding)
            .padding(horizontal = outerPadding)
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .padding(if (isCompact) Dimens.small else 14.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val downgradePendingState = state.downgradePendingState
        // The downgrade notice is shown only while the downgrade is still upcoming. Once
        // isAfterStartingDate is true, the header falls back to the current-plan breakdown, even
        // if state.downgradePendingState is non-null.
        if (downgradePendingState != null && !downgradePendingState.isAfterStartingDate) {
            DowngradePendingView(
                state.downgradePendingState,
                onClick = { onEvent(SubscriptionUiEvent.ManageSubscription) },
                isFree = state.activePlan.isFree,
            )
        } else {
            TokenBreakdownView(
                state.currentPlan.tier,
                state.activePlan,
                onManageClick = { onEvent(SubscriptionUiEvent.ManageSubscription) },
            )
        }
    }
}

@Composable
fun LinksView(onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    Column(
        modifier = Modifier
            .widthIn(max = 824.dp)
            .padding(horizontal = if (isCompact) Dimens.medium else Dimens.xLarge),
    ) {
        // clickable is applied before the vertical padding, so the padded area also responds to
        // taps.
        Row(
            modifier = Modifier
                .clickable(onClick = { onEvent(SubscriptionUiEvent.OpenFaqs) })
                .fillMaxWidth()
                .padding(vertical = Dimens.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(R.drawable.ic_life_ring, AppTheme.colors.text.primary, null, Modifier.size(24.dp))
            spacerXSmall()
            AppText(
                stringResource(R.string.subscription_variation_one_faqs),
                AppTheme.typography.body.xLarge.medium,
                AppTheme.colors.text.primary,
            )
        }
    }
}

@Composable
fun ManageSubscriptionDialog(
    state: ManageSubscriptionDialogState?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isFree: Boolean,
) {
    // With no dialog state, nothing is composed, so the dialog appears only while
    // state.manageSubscriptionDialog is set.
    if (state == null) return
    val plan = state.plan
    val name = planDisplayName(plan.tier, isFree)
    val frequency = when (plan.billingPeriod) {
        PlanInterval.MONTHLY -> stringResource(R.string.general_plan_monthly)
        PlanInterval.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    val planFrequency = stringResource(R.string.subscription_downgrade_plan_frequency, name, frequency)
    val rolloverTokensLost = state.rolloverTokensLost
    // The body text depends on whether rollover tokens would be lost. For example,
    // rolloverTokensLost = 150 uses the with-rollover string and bolds both the plan text and
    // "150". A value of 0 or less uses the shorter no-rollover string and bolds only the plan
    // text.
    val body = if (rolloverTokensLost > 0) {
        highlightedString(
            Color.Unspecified,
            stringResource(
                R.string.subscription_variation_one_manage_dialog_body_with_rollover,
                planFrequency,
                rolloverTokensLost,
            ),
            listOf(planFrequency, rolloverTokensLost.toString()),
            AppTheme.typography.body.large.bold,
        )
    } else {
        highlightedString(
            Color.Unspecified,
            stringResource(R.string.subscription_variation_one_manage_dialog_body_no_rollover, planFrequency),
            listOf(planFrequency),
            AppTheme.typography.body.large.bold,
        )
    }
    AlertDialog(
        iconRes = R.drawable.ic_user_settings_04,
        title = { ManageSubscriptionDialogTitle() },
        text = { AppAnnotatedText(body, AppTheme.typography.body.large.regular, AppTheme.colors.text.secondary) },
        buttons = { ManageSubscriptionDialogButtons(state, onConfirm) },
        footer = null,
        onDismiss = onDismiss,
    )
}

@Composable
fun PlansPager(state: ContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    val cardWidth = if (isCompact) 304.dp else 324.dp
    val pageSpacing = if (isCompact) Dimens.small else Dimens.medium
    // The pager shows either the monthly or the yearly plans, following the billing period view.
    val list = if (state.billingPeriodView == BillingPeriod.MONTHLY) state.monthlyPlans else state.yearlyPlans
    // An empty list returns before the pager state and indicator are created, so neither is shown.
    if (list.isEmpty()) return
    val titles = list.map { it.planTitle }
    // The starting page is the index of the plan whose title matches planToScrollTo, or 0 if no
    // title matches. With titles [A, B, C] and target B, the pager starts on page 1.
    // rememberPagerState uses this initial page only when the state is first created.
    val start = titles.indexOf(state.planToScrollTo.planTitle).let { if (it < 0) 0 else it }
    // The page count lambda reads list.size, so the count follows the list that is currently
    // selected.
    val pagerState = rememberPagerState(initialPage = start) { list.size }
    val density = LocalDensity.current
    // Measured card heights per page, kept separately for each billing period.
    val monthlyCardHeights = remember { mutableStateOf(emptyMap<Int, Int>()) }
    // Keeping one map per billing period means heights measured on monthly cards never mix with
    // yearly ones when the toggle flips.
    val yearlyCardHeights = remember { mutableStateOf(emptyMap<Int, Int>()) }
    val cardHeights = when (state.billingPeriodView) {
        BillingPeriod.MONTHLY -> monthlyCardHeights.value
        BillingPeriod.YEARLY -> yearlyCardHeights.value
    }
    // The tallest measured height, in pixels, is converted to dp and recomputed only when the
    // current map instance changes. For example, {0: 900, 1: 1050} at density 3 gives 350.dp. An
    // empty map gives 0.dp.
    val maxCardHeight = remember(cardHeights) {
        cardHeights.values.maxOrNull()?.let { with(density) { it.toFloat().toDp() } } ?: 0.dp
    }
    // Both height holders are passed down next to the current period's snapshot and its maximum.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        PlansPagerContent(
            cardWidth,
            pagerState,
            pageSpacing,
            list,
            state,
            cardHeights,
            maxCardHeight,
            monthlyCardHeights,
            yearlyCardHeights,
            onEvent,
        )
    }
    // The indicator sits below the pager and mirrors its current page and page count.
    PagerIndicator(
        currentPage = pagerState.currentPage,
        pageCount = pagerState.pageCount,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun PlatformIconsView() {
    // The vertical divider separates the first pair of device icons from the second pair of logo
    // icons.
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(R.drawable.ic_computer, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        AppIcon(R.drawable.ic_smart_phone_02, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        VerticalDivider(thickness = 0.dp, color = AppTheme.colors.stroke.secondary)
        AppIcon(R.drawable.ic_android_logo, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
        AppIcon(R.drawable.ic_apple_logo, AppTheme.colors.text.secondary, null, Modifier.size(20.dp))
    }
}

@Composable
fun PlatformSupportView() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // The label is built once as a lambda, so both layouts use the same composable and only its
    // position changes.
    val label: @Composable () -> Unit = { PlatformSupportLabel(isCompact) }
    // Compact windows stack the icons above the label, centred. Wider windows put the label first,
    // in a centred row.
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
            horizontalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            label()
            PlatformIconsView()
        }
    }
}

@Composable
fun SubscriptionContentView(state: ContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // Both flags use rememberSaveable, so menu and breakdown expansion survive configuration
    // changes. The breakdown flag uses an explicit key instead of a generated one.
    val isMenuExpanded = rememberSaveable { mutableStateOf(false) }
    val isTokenBreakdownExpanded = rememberSaveable(key = "key_subscription_token_expanded") { mutableStateOf(false) }
    PageTitle(
        title = R.string.subscription_title,
        onBack = { onEvent(SubscriptionUiEvent.NavigateBack) },
        content = { SubscriptionContentBody(state, isTokenBreakdownExpanded, onEvent, isCompact, isMenuExpanded) },
        trailing = { SubscriptionTitleActions(state, onEvent) },
    )
}

@Composable
fun SubscriptionDropdownMenu(expanded: MutableState<Boolean>, onEvent: (SubscriptionUiEvent) -> Unit) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .gradientBackground(AppTheme.gradients.menu, RoundedCornerShape(Spacing.Small.getDp()))
            .surfaceBorder(),
    ) {
        SubscriptionDropdownMenuItems(onEvent)
    }
}

@Composable
fun SubscriptionLoadingView(state: LoadingState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // When showUnavailable is set, a fixed notice with hard-coded English text replaces the loader
    // entirely.
    if (state.showUnavailable) {
        Box(modifier = Modifier.fillMaxSize()) {
            UnavailableNotice(
                "Manage Subscription",
                "Managing subscriptions is unavailable on Beta builds.",
                onEvent,
            )
        }
    } else {
        // The loader is inset by the system bars and always receives a fixed percentage of 0.5.
        LinearFullScreenLoading(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            percentage = 0.5f,
        ) {
            SubscriptionLoadingContent(state, onEvent)
        }
    }
}

@Composable
fun SubscriptionRoute(viewModel: SubscriptionViewModel = hiltViewModel()) {
    // Keyed on Unit, onScreenShown runs once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.onScreenShown() }
    ViewModelEventsEffect(viewModel)
    // collectAsStateWithLifecycle collects state only while the lifecycle is at least started.
    // Each new state value recomposes the whole screen below.
    val state = viewModel.stateHolder.collectAsStateWithLifecycle().value
    SubscriptionStateContent(state, viewModel::onEvent)
}

@Composable
fun SubscriptionStateContent(state: PlanStateWithTier, onEvent: (SubscriptionUiEvent) -> Unit) {
    // The handler is always enabled, so system back never uses the default behaviour here and
    // always goes through the NavigateBack event.
    BackHandler(enabled = true) { onEvent(SubscriptionUiEvent.NavigateBack) }
    when (state) {
        is ContentState -> SubscriptionContentView(state = state, onEvent = onEvent)
        is LoadingState -> SubscriptionLoadingView(state = state, onEvent = onEvent)
    }
    // The snackbar is composed after either state view, so it is present during both loading and
    // content.
    Snackbar(snackbarState = state.snackbarState, onDismiss = { onEvent(SubscriptionUiEvent.DismissSnackbar) })
}

// Placed inside the header row next to the other header content.
@Composable
fun RowScope.TokenBreakdownView(tier: PlanTier, activePlan: ActivePlanInfo, onManageClick: () -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // This expansion flag is local to the header button and is saved across configuration changes.
    // Clicking only sets it to true, and what clears it is decided inside the button content.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    val planName = planDisplayName(tier, activePlan.isFree, isCompact)
    // The text reads as the current-plan label, a space, then the plan name, which is bold and in
    // the primary colour.
    val text = buildAnnotatedString {
        append(stringResource(R.string.general_current_plan))
        append(" ")
        append(
            highlightedString(
                AppTheme.colors.text.primary,
                planName,
                listOf(planName),
                AppTheme.typography.body.base.bold,
            ),
        )
    }
    AppAnnotatedText(text, AppTheme.typography.body.base.regular, AppTheme.colors.text.secondary)
    AppButton(
        size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.large.medium),
        shape = CircleShape,
        onClick = { isExpanded.value = true },
    ) {
        TokenBreakdownButtonContent(activePlan, isExpanded, onManageClick)
    }
}

@Composable
fun VariationOne(state: ContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // The scroll state is created here, so the scroll position resets whenever VariationOne leaves
    // and re-enters composition.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(AppTheme.gradients.screen, null)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Section order and spacing are fixed. Compact windows use smaller gaps around the toggle
        // and before the pager.
        spacerTop()
        HeaderView(state, onEvent)
        spacerSmall()
        AppText(
            stringResource(R.string.subscription_variation_one_title),
            if (isCompact) AppTheme.typography.heading.small.medium else AppTheme.typography.heading.large.medium,
            AppTheme.colors.text.primary,
            modifier = Modifier
                .fillMaxWidth()
                .conditional(
                    isCompact,
                    Modifier.padding(horizontal = Dimens.medium),
                    Modifier.padding(horizontal = Dimens.xLarge),
                ),
            textAlign = TextAlign.Center,
        )
        spacerSmall()
        PlatformSupportView()
        if (isCompact) spacerMedium() else spacerLarge()
        FrequencyToggle(state, onEvent)
        if (isCompact) spacerSmall() else spacerMedium()
        PlansPager(state, onEvent)
        spacerSmall()
        LinksView(onEvent)
        spacerSmall()
        Disclaimer()
        spacerBottom()
    }
    // The effects and the dialog sit outside the scrolling column, so they do not scroll with the
    // content.
    SubscriptionEffects(state, onEvent)
    ManageSubscriptionDialog(
        state.manageSubscriptionDialog,
        onConfirm = { onEvent(SubscriptionUiEvent.ManageSubscriptionConfirmed(state)) },
        onDismiss = { onEvent(SubscriptionUiEvent.DismissManageDialog) },
        isFree = state.activePlan.isFree,
    )
}
