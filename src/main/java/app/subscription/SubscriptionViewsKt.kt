/*
 * Draws the subscription screen in Compose. SubscriptionRoute collects the view model's UI state
 * and passes it, with the view model's onEvent, to SubscriptionScreen, which picks a content or
 * loading layout and adds any error dialog. The content layout stacks a header, title, platform
 * badges, a monthly/yearly toggle, a pager of plan cards, an FAQ link and a disclaimer in one
 * vertical scroll, then composes the dialogs after it. Views never change screen state themselves:
 * every user action is sent up as a SubscriptionUiEvent, and new state comes back through uiState.
 * Most views read the window width class to pick tighter padding, smaller type or a stacked
 * arrangement on compact screens.
 */
package app.subscription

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
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.billing.BillingPeriod
import app.common.AccountInfo
import app.common.LeoAlertDialog
import locals.LocalWindowWidthSizeClass
import app.common.PagerIndicator
import app.common.formatAllowance
import app.ui3.ifElse
import locals.isCompact
import effects.ViewModelEffects as ObserveSubscriptionEffects
import app.format.FormatDefaults
import ai.leonardo.style.FreePlan
import app.plans.PlanAllowance
import app.subscription.dialogs.UnavailableDialog
import app.ui.components.ButtonSize
import app.ui.components.ErrorDialog
import app.ui.components.LeoAnnotatedText
import app.ui.components.AppButton as LeoButton
import app.ui.components.LeoIcon
import app.ui.components.LeoScaffold
import app.ui.components.LeoText
import app.ui.components.LeoToggle
import app.ui.components.LoadingOverlay
import app.ui.design.ExtraLargeSpacer
import app.designsystem.state.SpacerLarge as LargeSpacer
import app.designsystem.state.SpacerMedium as MediumSpacer
import app.ui.design.NavigationBarSpacer
import app.ui5.SpacingSize as Radius
import app.ui5.dp
import app.designsystem.state.SpacerSmall as SmallSpacer
import app.designsystem.state.Dimens as Spacing
import app.ui.design.StatusBarSpacer
import app.ui.design.highlightedText
import app.ui.modifier.gradientBackground
import app.ui.modifiers.mutedBorder
import theme.LeoTheme
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material3.Button
import androidx.compose.ui.platform.LocalContext

/**
 * Both flags are zero. defaultFlags is an ordinary top-level property read at run time, while
 * noFlags is a compile-time constant that callers inline.
 */
val defaultFlags: Int = 0

const val noFlags: Int = 0

/**
 * Static fine-print block, 824 dp wide, that lists the unlimited-plan terms in small secondary
 * text and sets the image and video model phrases in bold.
 */
@Composable
internal fun Disclaimer() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    val padding = if (isCompact) Spacing.medium else Spacing.xLarge
    // The first padding sits outside the rounded background as a margin and the second sits inside
    // it. On compact screens both gaps use medium spacing, and elsewhere both use xLarge. Dropping
    // the first call would let the background run to the block's full width.
    Column(
        modifier = Modifier
            .width(824.dp)
            .padding(horizontal = padding)
            .background(LeoTheme.colors.surface.primary, RoundedCornerShape(Radius.Small.dp))
            .padding(padding),
    ) {
        LeoText(
            stringResource(R.string.subscription_unlimited_info),
            LeoTheme.typography.body.small.regular,
            LeoTheme.colors.text.secondary,
        )
        // highlightedText gets the full sentence and a list with the one phrase to render in the
        // bold style; the rest keeps the regular body style passed to LeoAnnotatedText.
        LeoAnnotatedText(
            highlightedText(
                Color.Unspecified,
                stringResource(R.string.subscription_unlimited_models_image),
                listOf(stringResource(R.string.subscription_models_image_bold)),
                LeoTheme.typography.body.small.bold,
            ),
            LeoTheme.typography.body.small.regular,
            LeoTheme.colors.text.secondary,
        )
        LeoAnnotatedText(
            highlightedText(
                Color.Unspecified,
                stringResource(R.string.subscription_unlimited_models_video),
                listOf(stringResource(R.string.subscription_models_video_bold)),
                LeoTheme.typography.body.small.bold,
            ),
            LeoTheme.typography.body.small.regular,
            LeoTheme.colors.text.secondary,
        )
        SmallSpacer()
        LeoText(
            stringResource(R.string.subscription_unlimited_fair_use),
            LeoTheme.typography.body.small.regular,
            LeoTheme.colors.text.secondary,
        )
        SmallSpacer()
        LeoText(
            stringResource(R.string.subscription_unlimited_disclaimer),
            LeoTheme.typography.body.small.regular,
            LeoTheme.colors.text.secondary,
        )
    }
}

/**
 * Draws the pending-downgrade sentence and its button inside the header row. It emits nothing when
 * no downgrade is passed.
 */
@Composable
private fun RowScope.DowngradePendingView(
    downgrade: PendingDowngrade?,
    onClick: () -> Unit,
    isUnlimited: Boolean,
) {
    if (downgrade == null) return
    val plan = downgrade.plan
    // The when is used as a value without an else, so every BillingPeriod needs a branch here or
    // the file will not compile.
    val frequency = when (plan.frequency) {
        BillingPeriod.MONTHLY -> stringResource(R.string.general_plan_monthly)
        BillingPeriod.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    // The free plan shows only its name. A paid plan shows its formatted allowance followed by the
    // period in brackets, e.g. allowance text A and frequency label F become "A (F)".
    val planName = if (plan.allowance == FreePlan) {
        stringResource(R.string.general_plan_free)
    } else {
        formatAllowance(plan.allowance, isUnlimited, false) + " (" + frequency + ")"
    }
    // The downgrade date is formatted with the shared date pattern and placed with the plan name
    // into the breakdown sentence. The plan name is then bolded in the primary colour, and the
    // rest of the sentence stays secondary.
    val text = stringResource(
        R.string.subscription_variation_one_downgrade_breakdown,
        planName,
        downgrade.dateFormat.format(FormatDefaults.DATE),
    )
    val breakdown = highlightedText(
        LeoTheme.colors.text.primary,
        text,
        listOf(planName),
        LeoTheme.typography.body.medium.bold,
    )
    // weight with fill = false lets the sentence use at most the space left beside the button and
    // wrap there, instead of pushing the button out of the row.
    LeoAnnotatedText(
        breakdown,
        LeoTheme.typography.body.medium.regular,
        LeoTheme.colors.text.secondary,
        Modifier
            .weight(1f, fill = false)
            .padding(end = Spacing.small),
    )
    // Through HeaderView, this button sends DowngradePendingClicked.
    LeoButton(
        size = ButtonSize(4.dp, 8.dp, null, 6.dp, 20.dp, 32.dp, LeoTheme.typography.body.medium.medium),
        shape = CircleShape,
        onClick = onClick,
    ) {
        DowngradeButtonLabel()
    }
}

/**
 * Monthly/yearly switch above the pager. It renders nothing when there are no yearly plans or when
 * the promotion is not a YearlyPromotion, and the screen then stays on whatever frequency the
 * state already holds.
 */
@Composable
fun FrequencyToggle(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    if (state.yearlyPlans.isEmpty()) return
    val isYearly = state.frequency == PlanFrequency.YEARLY
    val promotion = state.promotion as? YearlyPromotion ?: return
    val discountPercent = promotion.offer.discountPercent
    val monthlyLabel = stringResource(R.string.subscription_variation_one_toggle_monthly)
    // The yearly label has the promotion's discount percent formatted into it, so the offer is
    // shown on the toggle itself.
    val yearlyLabel = stringResource(R.string.subscription_variation_one_toggle_yearly, discountPercent)
    // The toggle reports the chosen label string, so the choice is mapped back to a frequency by
    // comparing it with yearlyLabel. Any other label counts as monthly.
    LeoToggle(
        options = monthlyLabel to yearlyLabel,
        selected = if (isYearly) yearlyLabel else monthlyLabel,
        onSelect = { selected ->
            onEvent(
                SubscriptionUiEvent.FrequencySelected(
                    if (selected == yearlyLabel) PlanFrequency.YEARLY else PlanFrequency.MONTHLY
                )
            )
        },
        shape = CircleShape,
    )
}

/**
 * Top banner that shows either the pending-downgrade notice or the current-plan summary, never
 * both.
 */
@Composable
private fun HeaderView(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // This padding comes before the background, so it acts as an outer margin of medium or xLarge
    // spacing. The padding added after the background becomes the inner gap around the content.
    val outerPadding = if (isCompact) {
        Modifier.padding(top = Spacing.medium).padding(horizontal = Spacing.medium)
    } else {
        Modifier.padding(top = Spacing.xLarge).padding(horizontal = Spacing.xLarge)
    }
    Row(
        modifier = outerPadding
            .background(LeoTheme.colors.surface.secondary, RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .then(if (isCompact) Modifier.padding(Spacing.small) else Modifier.padding(14.dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val downgrade = state.pendingDowngrade
        val account = state.account
        // A downgrade the user has dismissed falls back to the token breakdown, just as a missing
        // one does.
        if (downgrade != null && !downgrade.dismissed) {
            DowngradePendingView(
                state.pendingDowngrade,
                { onEvent(SubscriptionUiEvent.DowngradePendingClicked) },
                account.isUnlimited,
            )
        } else {
            TokenBreakdownView(
                state.subscription.allowance,
                account,
                { onEvent(SubscriptionUiEvent.ManageSubscriptionClicked) },
            )
        }
    }
}

/**
 * FAQ link row, sized and padded the same way as the 824 dp Disclaimer below it so the two line
 * up.
 */
@Composable
private fun LinksView(onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    Column(
        modifier = Modifier
            .width(824.dp)
            .padding(horizontal = if (isCompact) Spacing.medium else Spacing.xLarge),
    ) {
        // clickable comes before the padding, so the padded area is part of the touch target. A
        // tap anywhere on the row sends FaqClicked.
        Row(
            modifier = Modifier
                .clickable { onEvent(SubscriptionUiEvent.FaqClicked) }
                .fillMaxWidth()
                .padding(vertical = Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeoIcon(R.drawable.ic_life_ring, LeoTheme.colors.text.primary, null, Modifier.size(24.dp))
            SmallSpacer()
            LeoText(
                stringResource(R.string.subscription_variation_one_faqs),
                LeoTheme.typography.body.xLarge.medium,
                LeoTheme.colors.text.primary,
            )
        }
    }
}

/**
 * Confirmation dialog for managing the subscription. It is shown only while the state carries a
 * ManageDialogState.
 */
@Composable
private fun ManageSubscriptionDialog(
    dialog: ManageDialogState?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isUnlimited: Boolean,
) {
    if (dialog == null) return
    val plan = dialog.plan
    val allowance = formatAllowance(plan.allowance, isUnlimited, false)
    val frequency = when (plan.frequency) {
        BillingPeriod.MONTHLY -> stringResource(R.string.general_plan_monthly)
        BillingPeriod.YEARLY -> stringResource(R.string.general_plan_yearly)
    }
    val planDescription = stringResource(R.string.subscription_downgrade_plan_frequency, allowance, frequency)
    val rolloverTokens = dialog.rolloverTokens
    // With rollover tokens, the body names both the plan and the token count and bolds each. For
    // example, rolloverTokens = 500 bolds the plan description and the text "500". A zero or
    // negative count uses the shorter text without a count.
    val body = if (rolloverTokens > 0) {
        val text = stringResource(
            R.string.subscription_variation_one_manage_dialog_body_with_rollover,
            planDescription,
            rolloverTokens,
        )
        highlightedText(
            Color.Unspecified,
            text,
            listOf(planDescription, rolloverTokens.toString()),
            LeoTheme.typography.body.large.bold,
        )
    } else {
        val text = stringResource(
            R.string.subscription_variation_one_manage_dialog_body_no_rollover,
            planDescription,
        )
        highlightedText(
            Color.Unspecified,
            text,
            listOf(planDescription),
            LeoTheme.typography.body.large.bold,
        )
    }
    // Only a confirm button is supplied, and ManageDialogConfirmButton receives the dialog state
    // with the confirm callback. Dismiss requests go to onDismiss.
    LeoAlertDialog(
        icon = R.drawable.ic_user_settings_04,
        title = { ManageDialogTitle() },
        text = { DialogBodyText(body) },
        confirmButton = { ManageDialogConfirmButton(dialog, onConfirm) },
        dismissButton = null,
        onDismissRequest = onDismiss,
    )
}

/**
 * Horizontal pager of plan cards for the current frequency, followed by a page indicator. An empty
 * plan list draws neither.
 */
@Composable
private fun PlansPager(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    val pageWidth = if (isCompact) 304.dp else 324.dp
    val pageSpacing = if (isCompact) Spacing.small else Spacing.medium
    val plans = if (state.frequency == PlanFrequency.MONTHLY) state.monthlyPlans else state.yearlyPlans
    if (plans.isEmpty()) return

    // The pager starts on the selected plan's page. If the selected plan is third in the list, the
    // pager opens on page 2. A plan not in the list gives -1, which is clamped to 0.
    var initialPage = plans.map { it.plan }.indexOfFirst { it == state.selected.plan }
    if (initialPage < 0) {
        initialPage = 0
    }
    // rememberPagerState uses initialPage only when the state is first created, so later selection
    // changes do not move the pager. The page-count lambda reads plans.size, so the count follows
    // the current list.
    val pagerState = rememberPagerState(initialPage = initialPage) { plans.size }
    val density = LocalDensity.current
    // Measured page heights are kept per frequency and keyed by page index, so switching between
    // monthly and yearly does not mix in heights from the other list. PlanPages receives both
    // holders as well as the active map.
    val monthlyPageHeights = remember { mutableStateOf(emptyMap<Int, Float>()) }
    val yearlyPageHeights = remember { mutableStateOf(emptyMap<Int, Float>()) }
    val pageHeights = when (state.frequency) {
        PlanFrequency.MONTHLY -> monthlyPageHeights.value
        PlanFrequency.YEARLY -> yearlyPageHeights.value
    }
    // Tallest measured page in dp, so all pages share one height
    val maxPageHeight = remember(pageHeights) {
        // Heights are stored in pixels, and the largest is converted with the current density: 900
        // px at density 3 gives 300 dp. Before any page is measured, the result is 0 dp. The value
        // is recomputed only when the active map changes.
        val tallest = pageHeights.values.maxOrNull()
        if (tallest != null) with(density) { tallest.toDp() } else 0.dp
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        PlanPages(
            pageWidth,
            pagerState,
            pageSpacing,
            plans,
            state,
            pageHeights,
            maxPageHeight,
            monthlyPageHeights,
            yearlyPageHeights,
            onEvent,
        )
    }
    // The indicator reads pageCount and currentPage from the same pager state, so it follows
    // swipes.
    PagerIndicator(pagerState.pageCount, pagerState.currentPage, Modifier.fillMaxWidth())
}

/**
 * Row of four platform icons, with a thin divider between the two device icons and the two logo
 * icons.
 */
@Composable
private fun PlatformIconsView() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val iconSize = 20.dp
        LeoIcon(R.drawable.ic_computer, LeoTheme.colors.text.secondary, null, Modifier.size(iconSize))
        LeoIcon(R.drawable.ic_smart_phone_02, LeoTheme.colors.text.secondary, null, Modifier.size(iconSize))
        VerticalDivider(Modifier, 0.dp, LeoTheme.colors.border.secondary)
        LeoIcon(R.drawable.ic_android_logo, LeoTheme.colors.text.secondary, null, Modifier.size(iconSize))
        LeoIcon(R.drawable.ic_apple_logo, LeoTheme.colors.text.secondary, null, Modifier.size(iconSize))
    }
}

/**
 * Platform badge with its label. Compact screens stack the icons over a centred label, while wider
 * screens put the label to the left of the icons in a centred row.
 */
@Composable
private fun PlatformSupportView() {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // The label is wrapped once in a lambda, so both branches draw the same content with the same
    // compactness flag.
    val supportLabel: @Composable () -> Unit = { PlatformSupportLabel(isCompact) }
    if (isCompact) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PlatformIconsView()
            supportLabel()
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            supportLabel()
            PlatformIconsView()
        }
    }
}

/**
 * Scaffold for the loaded state. The top bar holds the back action plus the menu and token
 * actions, and the body is VariationOne.
 */
@Composable
private fun SubscriptionContentView(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    // Both flags use rememberSaveable, so an open menu or token panel survives configuration
    // changes. They are owned here and passed to the top-bar actions to read and toggle.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    val tokenExpanded = rememberSaveable(key = "key_subscription_token_expanded") { mutableStateOf(false) }
    LeoScaffold(
        titleRes = R.string.subscription_title,
        onNavigateBack = { onEvent(SubscriptionUiEvent.NavigateBack) },
        actions = { SubscriptionTopBarActions(state, tokenExpanded, onEvent, isCompact, menuExpanded) },
        content = { VariationOne(state, onEvent) },
    )
}

/**
 * The caller owns the expanded state, and dismissing the menu sets it to false.
 * SubscriptionMenuItems supplies the entries that send events.
 */
@Composable
private fun SubscriptionDropdownMenu(expanded: MutableState<Boolean>, onEvent: (SubscriptionUiEvent) -> Unit) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier
            .gradientBackground(LeoTheme.gradients.surface, RoundedCornerShape(Radius.Small.dp))
            .mutedBorder(Radius.Small),
    ) {
        SubscriptionMenuItems(onEvent)
    }
}

@Composable
private fun SubscriptionLoadingView(state: SubscriptionLoadingState, onEvent: (SubscriptionUiEvent) -> Unit) {
    // On beta builds, the loading state shows only an unavailable dialog in a full-size box.
    // Otherwise, the loading content is drawn under a half-transparent overlay inset by the system
    // bars.
    if (state.isBetaBuild) {
        Box(modifier = Modifier.fillMaxSize()) {
            UnavailableDialog(
                "Manage Subscription",
                "Managing subscriptions is unavailable on Beta builds.",
                onEvent,
            )
        }
    } else {
        LoadingOverlay(
            modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
            alpha = 0.5f,
        ) {
            SubscriptionLoadingContent(state, onEvent)
        }
    }
}

/**
 * Screen entry point. The view model comes from hiltViewModel when none is passed.
 */
@Composable
fun SubscriptionRoute(viewModel: SubscriptionViewModel = hiltViewModel()) {
    // Keyed on Unit, the effect is set up once, and its onDispose sends ScreenClosed only when the
    // route leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onEvent(SubscriptionUiEvent.ScreenClosed) }
    }
    ObserveSubscriptionEffects(viewModel)
    // Collection pauses while the lifecycle is below STARTED and resumes when it returns. Each new
    // state recomposes SubscriptionScreen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    SubscriptionScreen(uiState, viewModel::onEvent)
}

@Composable
private fun SubscriptionScreen(state: SubscriptionUiState, onEvent: (SubscriptionUiEvent) -> Unit) {
    BackHandler(enabled = true) { onEvent(SubscriptionUiEvent.BackPressed) }
    // Chooses the layout from the state's concrete type: loaded content or the loading and beta
    // view.
    when (state) {
        is SubscriptionContentState -> SubscriptionContentView(state, onEvent)
        is SubscriptionLoadingState -> SubscriptionLoadingView(state, onEvent)
    }
    // The error dialog is composed for both states from the shared errorState, and dismissing it
    // sends ErrorDismissed.
    ErrorDialog(state.errorState, onDismiss = { onEvent(SubscriptionUiEvent.ErrorDismissed) })
}

/**
 * Current-plan summary in the header, with a button that opens the token breakdown.
 */
@Composable
private fun RowScope.TokenBreakdownView(
    allowance: PlanAllowance,
    account: AccountInfo,
    onManageClick: () -> Unit,
) {
    val isCompact = LocalWindowWidthSizeClass.current.isCompact()
    // expanded is local saveable state. The button only sets it to true, and
    // TokenBreakdownButtonContent receives it along with the manage callback.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val allowanceText = formatAllowance(allowance, account.isUnlimited, isCompact)
    // The text is the current-plan label, a space, then the allowance text, which is highlighted
    // so it appears bold in the primary colour. On compact screens, formatAllowance is given the
    // compact flag.
    val currentPlan = buildAnnotatedString {
        append(stringResource(R.string.general_current_plan))
        append(" ")
        append(
            highlightedText(
                LeoTheme.colors.text.primary,
                allowanceText,
                listOf(allowanceText),
                LeoTheme.typography.body.medium.bold,
            )
        )
    }
    LeoAnnotatedText(
        currentPlan,
        LeoTheme.typography.body.medium.regular,
        LeoTheme.colors.text.secondary,
    )
    LeoButton(
        size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, LeoTheme.typography.body.large.medium),
        shape = CircleShape,
        onClick = { expanded.value = true },
    ) {
        TokenBreakdownButtonContent(account, expanded, onManageClick)
    }
}

/**
 * Scrolling body of the loaded screen. Sections are placed top to bottom with spacers whose size
 * depends on compactness, and the dialogs are composed after the column.
 */
@Composable
fun VariationOne(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val isCompact = LocalWindowWidthSizeClass.current == WindowWidthSizeClass.Compact
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .gradientBackground(LeoTheme.gradients.background, null)
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StatusBarSpacer()
        HeaderView(state, onEvent)
        MediumSpacer()
        val title = stringResource(R.string.subscription_variation_one_title)
        // Picks the heading size from compactness first, then takes its medium weight.
        val titleStyle = if (isCompact) {
            LeoTheme.typography.heading.small
        } else {
            LeoTheme.typography.heading.large
        }.medium
        LeoText(
            title,
            titleStyle,
            LeoTheme.colors.text.primary,
            Modifier.fillMaxWidth().ifElse(
                isCompact,
                Modifier.padding(horizontal = Spacing.medium),
                Modifier.padding(horizontal = Spacing.xLarge),
            ),
            TextAlign.Center,
        )
        MediumSpacer()
        PlatformSupportView()
        // Wider screens get one spacing step more before the toggle, and again before the pager.
        if (isCompact) {
            LargeSpacer()
        } else {
            ExtraLargeSpacer()
        }
        FrequencyToggle(state, onEvent)
        if (isCompact) {
            MediumSpacer()
        } else {
            LargeSpacer()
        }
        PlansPager(state, onEvent)
        MediumSpacer()
        LinksView(onEvent)
        MediumSpacer()
        Disclaimer()
        NavigationBarSpacer()
    }
    // The dialogs sit outside the scrolling column, so they are not scrolled or clipped with it.
    SubscriptionDialogs(state, onEvent)
    // The confirm event carries state.manageDialog as read when this lambda was created, which is
    // the dialog currently shown.
    ManageSubscriptionDialog(
        state.manageDialog,
        { onEvent(SubscriptionUiEvent.ManageSubscriptionConfirmed(state.manageDialog)) },
        { onEvent(SubscriptionUiEvent.ManageDialogDismissed) },
        state.account.isUnlimited,
    )
}

// The screen's smaller pieces, in plain Material 3: labels, the plan cards, the top bar's actions
// and menu, the loading content and the token breakdown.

/** The pending-downgrade button's label. */
@Composable
private fun DowngradeButtonLabel() {
    Text(stringResource(R.string.subscription_change_plan))
}

/** The manage-subscription dialog's title. */
@Composable
private fun ManageDialogTitle() {
    Text(stringResource(R.string.subscription_manage))
}

/** A dialog's body text, with its highlighted parts. */
@Composable
private fun DialogBodyText(body: AnnotatedString) {
    Text(body)
}

/** The manage-subscription dialog's confirm button; [onConfirm] goes on to the store settings. */
@Composable
private fun ManageDialogConfirmButton(dialog: ManageDialogState, onConfirm: () -> Unit) {
    TextButton(onClick = onConfirm) {
        Text(stringResource(R.string.subscription_manage))
    }
}

/**
 * The pager's pages: one card per plan with its title, price, period and buy button, each at least as tall as
 * the tallest page measured so far. Each page's measured height (in pixels) is kept in the holder
 * of the frequency shown, under the page's index.
 */
@Composable
private fun PlanPages(
    pageWidth: Dp,
    pagerState: PagerState,
    pageSpacing: Dp,
    plans: List<PlanOption>,
    state: SubscriptionContentState,
    pageHeights: Map<Int, Float>,
    maxPageHeight: Dp,
    monthlyPageHeights: MutableState<Map<Int, Float>>,
    yearlyPageHeights: MutableState<Map<Int, Float>>,
    onEvent: (SubscriptionUiEvent) -> Unit,
) {
    val heights = if (state.frequency == PlanFrequency.MONTHLY) monthlyPageHeights else yearlyPageHeights
    val context = LocalContext.current
    HorizontalPager(
        state = pagerState,
        pageSize = PageSize.Fixed(pageWidth),
        pageSpacing = pageSpacing,
    ) { page ->
        val option = plans[page]
        Card(
            modifier = Modifier
                .heightIn(min = maxPageHeight)
                .onSizeChanged { size ->
                    if (pageHeights[page] != size.height.toFloat()) {
                        heights.value = heights.value + (page to size.height.toFloat())
                    }
                },
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(option.title.resolveComposable())
                Text(option.price.resolveComposable())
                Text(option.billingPeriod.resolveComposable())
                Button(onClick = { onEvent(SubscriptionUiEvent.PlanClicked(option, context.activity())) }) {
                    Text(option.buttonText.resolveComposable())
                }
            }
        }
    }
}

/** The platform badge's label; centred when it sits under the icons on compact screens. */
@Composable
private fun PlatformSupportLabel(isCompact: Boolean) {
    Text(
        stringResource(R.string.subscription_platform_support),
        textAlign = if (isCompact) TextAlign.Center else TextAlign.Start,
    )
}

/**
 * The top bar's actions: the token balance, which opens the token breakdown, and the menu button
 * with the screen's menu.
 */
@Composable
private fun SubscriptionTopBarActions(
    state: SubscriptionContentState,
    tokenExpanded: MutableState<Boolean>,
    onEvent: (SubscriptionUiEvent) -> Unit,
    isCompact: Boolean,
    menuExpanded: MutableState<Boolean>,
) {
    Box {
        TextButton(onClick = { tokenExpanded.value = true }) {
            Text(totalTokens(state.account).toString())
        }
        TokenBreakdownMenu(state.account, tokenExpanded) {
            onEvent(SubscriptionUiEvent.ManageSubscriptionClicked)
        }
    }
    Box {
        IconButton(onClick = { menuExpanded.value = true }) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
        SubscriptionDropdownMenu(menuExpanded, onEvent)
    }
}

/** The screen menu's entries: the FAQ and managing the subscription; each closes nothing itself. */
@Composable
private fun SubscriptionMenuItems(onEvent: (SubscriptionUiEvent) -> Unit) {
    DropdownMenuItem(
        text = { Text(stringResource(R.string.subscription_variation_one_faqs)) },
        onClick = { onEvent(SubscriptionUiEvent.FaqClicked) },
    )
    DropdownMenuItem(
        text = { Text(stringResource(R.string.subscription_manage)) },
        onClick = { onEvent(SubscriptionUiEvent.ManageSubscriptionClicked) },
    )
}

/** What the loading screen shows under its overlay: a progress indicator in the middle. */
@Composable
private fun SubscriptionLoadingContent(state: SubscriptionLoadingState, onEvent: (SubscriptionUiEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The token button's content: the account's tokens, and the breakdown menu while [expanded]. */
@Composable
private fun TokenBreakdownButtonContent(
    account: AccountInfo,
    expanded: MutableState<Boolean>,
    onManageClick: () -> Unit,
) {
    Text(totalTokens(account).toString())
    TokenBreakdownMenu(account, expanded, onManageClick = onManageClick)
}

/**
 * The token breakdown: fast, rollover and top-up tokens, a manage-subscription entry that closes
 * the menu and calls [onManageClick], and, given [onTopUpClick], a top-up entry that does the same
 * with it (More's token row offers it).
 */
@Composable
internal fun TokenBreakdownMenu(
    account: AccountInfo,
    expanded: MutableState<Boolean>,
    onTopUpClick: (() -> Unit)? = null,
    onManageClick: () -> Unit,
) {
    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(stringResource(R.string.subscription_fast_tokens) + ": " + account.subscriptionTokens)
            Text(stringResource(R.string.subscription_rollover_bank) + ": " + account.rolloverTokens)
            Text(stringResource(R.string.subscription_top_up_tokens) + ": " + account.topUpTokens)
        }
        DropdownMenuItem(
            text = { Text(stringResource(R.string.subscription_manage)) },
            onClick = {
                expanded.value = false
                onManageClick()
            },
        )
        if (onTopUpClick != null) DropdownMenuItem(
            text = { Text(stringResource(R.string.token_info_top_up)) },
            onClick = {
                expanded.value = false
                onTopUpClick()
            },
        )
    }
}

/** The activity this context belongs to, unwrapping context wrappers; null when there is none. */
private tailrec fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}

/** The account's tokens in all: the plan's, the rollover and the top-up tokens. */
private fun totalTokens(account: AccountInfo): Int =
    account.subscriptionTokens + account.rolloverTokens + account.topUpTokens
