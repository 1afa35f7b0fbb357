/*
 * Renders the token top-up screen in Compose. topUpScreen forwards the view model's current state
 * to topUpContent, which shows either a loading or error view or the content view. When the
 * feature is unavailable, the content view shows a dialog that cannot be dismissed by back press
 * or outside taps. Otherwise it picks a two-pane layout for expanded windows or a single-column
 * layout for everything else. Both layouts place a payment section over the scrollable token list
 * and feed its measured pixel height back as bottom padding, which is the only local state here.
 * Every user action goes upward as a TopUpUiEvent through one callback.
 */
package app.elmelin

import ai.leonardo.leonardo.R
import app.elmelin.TopUpUiEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.Dimens as LeoSpacing
import app.billing.state.TokenTier
import locals.WindowLocals.LocalWindowSizeClass
import locals.isExpanded
import app.ui.common.LeoAlertDialog as leoAlertDialog
import app.ui.components.ButtonSize
import app.ui.components.ButtonVariant
import app.ui.components.AppText as Text
import app.ui.components.icon
import app.ui.components.AppButton as leoButton
import app.ui.components.snackbarAutoDismiss
import effects.ViewModelEffects as bindLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import java.text.NumberFormat

/**
 * Card shown instead of the setup card while a plan is active. Its close button only emits
 * DismissElmeLinActive. The card stays visible until the caller clears activeElmeLinPlan,
 * because tokenSelectionContent decides whether to draw it.
 */
@Composable
fun elmeLinActiveCard(
    activeElmeLin: ActiveElmeLin,
    onAction: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(CornerRadius.Small.dp))
            .padding(LeoSpacing.large),
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The small filled circle is a success-colored status dot placed before the title.
            Spacer(Modifier.size(8.dp).background(AppTheme.colors.text.status.success.default, CircleShape))
            Text(
                stringResource(R.string.top_up_auto_top_up_active_title),
                style = AppTheme.typography.body.title.large,
                color = AppTheme.colors.text.primary,
            )
        }
        val packageName = activeElmeLin.packageName
        val recurringPrice = activeElmeLin.recurringPrice
        // The detailed body needs both package name and recurring price as format arguments. If
        // either is null, the generic text is used instead; for example, a known name with a null
        // price still falls back to the generic body.
        val bodyText = if (packageName != null && recurringPrice != null) {
            stringResource(R.string.top_up_auto_top_up_active_body_no_threshold, packageName, recurringPrice)
        } else {
            stringResource(R.string.top_up_auto_top_up_active_body_generic)
        }
        Text(bodyText, style = AppTheme.typography.body.paragraph.small, color = AppTheme.colors.text.secondary)
        Row(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the note all the remaining width, so the close button stays pinned
            // at the end of the row.
            Text(
                stringResource(R.string.top_up_auto_top_up_one_at_a_time),
                style = AppTheme.typography.body.paragraph.small,
                color = AppTheme.colors.text.tertiary,
                modifier = Modifier.weight(1f),
            )
            iconButton(
                shape = CircleShape,
                onClick = { onAction(TopUpUiEvent.DismissElmeLinActive) },
            ) {
                icon(R.drawable.ic_close, AppTheme.colors.text.secondary, null, Modifier)
            }
        }
    }
}

/**
 * Setup card that joins the on/off header with a chip row offering every TokenTier as the refill
 * threshold. The header switch depends only on whether an item is present. The chips additionally
 * require auto top-up to be switched on.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun elmeLinCard(
    item: TopUpItem?,
    priceText: String?,
    enabled: Boolean,
    threshold: TokenTier,
    onThresholdSelect: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Without a selected item the card is shown dimmed and cannot be toggled
    val toggleEnabled = item != null
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (!toggleEnabled) 0.5f else 1.0f)
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(CornerRadius.Small.dp))
            .padding(LeoSpacing.large),
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        elmeLinCardHeader(item, priceText, enabled, toggleEnabled, onThresholdSelect)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.small),
            verticalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
        ) {
            // One chip is drawn per TokenTier entry, in declaration order. Each label is the token
            // count formatted with the default locale's grouping; for example, 10000 becomes
            // "10,000" in an English locale. Exactly one chip is selected: the one equal to
            // threshold.
            TokenTier.entries.forEach { tier ->
                selectableChip(
                    text = NumberFormat.getIntegerInstance().format(tier.tokens),
                    selected = tier == threshold,
                    enabled = toggleEnabled && enabled,
                    onClick = { onThresholdSelect(TopUpUiEvent.ThresholdSelected(tier)) },
                )
            }
        }
    }
}

/**
 * Header row of the setup card: a title with a NewBadge, a body describing either the active setup
 * or the off state, and a switch. elmeLinCard passes its threshold callback as onToggle, so
 * toggle events and chip events reach the same sink.
 */
@Composable
fun elmeLinCardHeader(
    item: TopUpItem?,
    priceText: String?,
    enabled: Boolean,
    toggleEnabled: Boolean,
    onToggle: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    stringResource(R.string.top_up_auto_top_up_card_title),
                    style = AppTheme.typography.body.title.large,
                    color = AppTheme.colors.text.primary,
                )
                NewBadge()
            }
            // The "on" text needs an item, its price and enabled all at once. Switching off or
            // clearing the selection falls back to the off text.
            val bodyText = if (item != null && priceText != null && enabled) {
                stringResource(R.string.top_up_auto_top_up_card_body_on, item.label, priceText)
            } else {
                stringResource(R.string.top_up_auto_top_up_card_body_off)
            }
            Text(bodyText, style = AppTheme.typography.body.paragraph.small, color = AppTheme.colors.text.secondary)
        }
        // The switch is controlled: checked mirrors the enabled value passed in. Flipping it sends
        // ElmeLinToggled with the new value, and the switch changes only when that value comes
        // back.
        toggleSwitch(
            checked = enabled,
            enabled = toggleEnabled,
            onCheckedChange = { onToggle(TopUpUiEvent.ElmeLinToggled(it)) },
        )
    }
}

/**
 * Top bar with a back arrow and the screen title, drawn over a scrim so it stays legible on top of
 * the hero image.
 */
@Composable
fun backRow(modifier: Modifier, onBack: () -> Unit) {
    Box(modifier = modifier.fillMaxWidth()) {
        // The scrim is a gradient from the overlay color at the top to transparent, anchored to
        // the top of the bar.
        toBottomScrim(
            Modifier.align(Alignment.TopCenter),
            0.3f,
            listOf(AppTheme.colors.overlay.default, Color.Transparent),
        )
        Row(
            modifier = Modifier
                .padding(LeoSpacing.medium)
                .windowInsetsPadding(WindowInsets.systemBars),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon(
                R.drawable.ic_arrow_left_02,
                AppTheme.colors.text.primary,
                stringResource(R.string.general_back),
                Modifier.size(24.dp).clickable(onClick = onBack),
            )
            Text(
                stringResource(R.string.token_top_up_title),
                style = AppTheme.typography.heading.title.medium,
                color = AppTheme.colors.text.primary,
                modifier = Modifier.padding(start = LeoSpacing.medium, end = LeoSpacing.large),
            )
        }
    }
}

/**
 * Dialog that ignores back press and outside taps. Both the button and onDismissRequest send
 * CloseClicked, so leaving depends entirely on how the caller handles that event.
 */
@Composable
fun blockingDialog(title: String, body: String, onDismiss: (TopUpUiEvent) -> Unit) {
    leoAlertDialog(
        icon = null,
        title = {
            Text(title, style = AppTheme.typography.body.title.large, color = AppTheme.colors.text.primary)
        },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        text = {
            Text(body, style = AppTheme.typography.body.paragraph.small, color = AppTheme.colors.text.secondary)
        },
        confirmButton = {
            leoButton(onClick = { onDismiss(TopUpUiEvent.CloseClicked) }) {
                Text(
                    stringResource(R.string.general_back),
                    style = AppTheme.typography.body.label.medium,
                    color = AppTheme.colors.text.primary,
                )
            }
        },
        dismissButton = null,
        onDismissRequest = { onDismiss(TopUpUiEvent.CloseClicked) },
    )
}

/**
 * Always shows the token disclaimer. When showUpgrade is true, it also adds a text in which only
 * the clickable phrase calls onUpgrade.
 */
@Composable
fun disclaimerAndUpgradeSection(showUpgrade: Boolean, onUpgrade: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        Text(
            stringResource(R.string.top_up_token_disclaimer),
            style = AppTheme.typography.body.paragraph.small,
            color = AppTheme.colors.text.secondary,
        )
        if (showUpgrade) {
            val clickablePart = stringResource(R.string.upgrade_plan_call_to_action_body_clickable_part)
            val upgradeText = stringResource(R.string.upgrade_plan_call_to_action_body)
            ClickableTexts(
                text = upgradeText,
                color = AppTheme.colors.text.secondary,
                linkStyle = AppTheme.typography.body.paragraph.small.toSpanStyle()
                    .copy(color = AppTheme.colors.interactive.primary.default),
                clickableParts = listOf(clickablePart),
                style = AppTheme.typography.body.paragraph.small,
                onClick = { part -> if (part == clickablePart) onUpgrade() },
            )
        }
    }
}

/**
 * Bottom payment area: a summary or payment-info line above the buy button. Its measured height is
 * reported on every size change, so the layouts can pad their scrollable content by that amount.
 */
@Composable
fun paymentButtonAndInfo(
    content: TopUpContent,
    onPrimaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    onHeightChanged: (Int) -> Unit,
) {
    val selectedItem = content.findSelectedItem()
    // When both this threshold and a selected item are non-null, a setup summary (item label,
    // price, formatted threshold) replaces the payment information. Otherwise paymentInformation
    // is shown if present, and nothing is shown if it is null.
    val threshold = content.elmeLinThresholdIfEnabled()
    Column(
        modifier = modifier
            .leoBackground(AppTheme.gradients.background)
            .onSizeChanged { onHeightChanged(it.height) }
            .navigationBarsPadding(),
    ) {
        HorizontalDivider(color = AppTheme.colors.border.primary)
        Column(
            modifier = Modifier.padding(LeoSpacing.large),
            verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
        ) {
            if (threshold != null && selectedItem != null) {
                Text(
                    stringResource(
                        R.string.top_up_auto_top_up_setup_summary,
                        selectedItem.label,
                        content.priceFor(selectedItem),
                        NumberFormat.getIntegerInstance().format(threshold.tokens),
                    ),
                    style = AppTheme.typography.body.paragraph.small,
                    color = AppTheme.colors.text.secondary,
                )
            } else {
                content.paymentInformation?.let { paymentInformation(it) }
            }
            leoButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize(6, 16, null, 8, 32, 48, AppTheme.typography.body.label.medium),
                shape = CircleShape,
                variant = if (content.canElmeLin() && selectedItem == null) {
                    ButtonVariant.Secondary
                } else {
                    ButtonVariant.Primary
                },
                onClick = onPrimaryClick,
            ) {
                paymentButtonLabel(content, selectedItem, threshold)
            }
        }
    }
}

/**
 * Row with the token icon and title on the left, taking the spare width, and the formatted total
 * pushed to the right edge.
 */
@Composable
fun paymentInformation(paymentInformation: PaymentInformation, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon(
                R.drawable.ic_tokens,
                Color.Unspecified,
                null,
                Modifier.size(16.dp).gradientTint(AppTheme.gradients.standard),
            )
            Text(
                paymentInformation.title,
                style = AppTheme.typography.body.title.medium,
                color = AppTheme.colors.text.primary,
            )
        }
        Text(
            stringResource(R.string.total_value_placeholder, paymentInformation.totalValue),
            style = AppTheme.typography.body.title.medium,
            color = AppTheme.colors.text.primary,
        )
    }
}

/**
 * Wraps the payment area in a bottom-aligned Box. Given a full-size modifier, this places the
 * section at the bottom edge, over the scrolling content. The hosting Activity is looked up from
 * the context and carried inside BuyClicked to the event handler.
 */
@Composable
fun paymentSectionWithActivity(
    content: TopUpContent,
    onPaymentMethod: (TopUpUiEvent) -> Unit,
    modifier: Modifier,
    onButtonHeightChanged: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on context, so findActivity runs again only when the context changes, not on every
    // recomposition.
    val activity = remember(context) { context.findActivity() }
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        paymentButtonAndInfo(
            content,
            { onPaymentMethod(TopUpUiEvent.BuyClicked(activity)) },
            onHeightChanged = onButtonHeightChanged,
        )
    }
}

/**
 * Body of the screen, in order: one radio row per top-up item, then the active-plan card or the
 * setup card (or neither), then the disclaimer. isTraversalGroup makes accessibility services
 * treat these children as one group.
 */
@Composable
fun tokenSelectionContent(content: TopUpContent, onTokenSelect: (TopUpUiEvent) -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        // Rows are marked selected by comparing item.id with selectedItemId, so at most one row is
        // selected when ids are unique. Every row shares the content-wide itemsEnabled flag.
        content.topUpItems.forEach { item ->
            topUpRadioItem(
                item,
                content.priceFor(item),
                content.selectedItemId == item.id,
                { onTokenSelect(TopUpUiEvent.TopUpSelected(item)) },
                content.itemsEnabled,
            )
        }
        // The active-plan card takes precedence. The setup card appears only when canElmeLin is
        // true and the selection is either empty or eligible, so choosing an ineligible item hides
        // the setup card entirely.
        val activeElmeLinPlan = content.activeElmeLinPlan
        if (activeElmeLinPlan != null) {
            elmeLinActiveCard(activeElmeLinPlan, onTokenSelect)
        } else if (content.canElmeLin()) {
            val selectedItem = content.findSelectedItem()
            if (selectedItem == null || selectedItem.elmeLinEligible) {
                // eligibleItem is null when nothing is selected. elmeLinCard then renders
                // dimmed, with its switch disabled and no price text.
                val eligibleItem = content.findSelectedItem()?.takeIf { it.elmeLinEligible }
                elmeLinCard(
                    eligibleItem,
                    if (eligibleItem != null) content.priceFor(eligibleItem) else null,
                    content.elmeLinEnabled,
                    content.elmeLinThreshold,
                    onTokenSelect,
                )
            }
        }
        disclaimerAndUpgradeSection(
            content.showUpgradeSection,
            { onTokenSelect(TopUpUiEvent.UpgradeClicked) },
        )
    }
}

/**
 * Single-column layout: a hero image one third of the available height, then the selection list,
 * all in one vertical scroll. The payment section and the back bar are layered on top in the same
 * Box, in drawing order.
 */
@Composable
fun topUpCompactLayout(content: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Height of the payment section in pixels, used to keep the scrollable content above it
    val buttonHeight = remember { mutableIntStateOf(0) }
    // The reported pixel height is converted to dp. It starts at 0, so until the payment section
    // measures itself the bottom padding is only the large spacing.
    val buttonHeightDp = pxToDp(buttonHeight.intValue)
    Box(modifier = modifier.fillMaxSize()) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Read here: the Column's scope hides BoxWithConstraints' own receiver.
            val maxHeight = maxHeight
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // maxHeight comes from BoxWithConstraints; for example, an 840dp-tall area gives a
                // 280dp image.
                topUpImage(Modifier.fillMaxWidth().height(maxHeight / 3), true)
                tokenSelectionContent(
                    content,
                    onEvent,
                    Modifier.padding(
                        start = LeoSpacing.large,
                        end = LeoSpacing.large,
                        bottom = buttonHeightDp + LeoSpacing.large,
                    ),
                )
            }
        }
        // Drawn after the scroll column so it stays on top. Its height callback writes into
        // buttonHeight, which recomposes the padding above with the new value.
        paymentSectionWithActivity(content, onEvent, Modifier.fillMaxSize()) { buttonHeight.intValue = it }
        // The back bar is drawn last, so it overlays both the image and any content scrolled
        // beneath it.
        backRow(Modifier.fillMaxWidth()) { onEvent(TopUpUiEvent.CloseClicked) }
    }
}

/**
 * Top-level switch for loaded content. featureUnavailable shows the blocking dialog and returns
 * before the snackbar or any layout is composed.
 */
@Composable
fun topUpContentView(content: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    if (content.featureUnavailable) {
        Box(modifier = modifier.fillMaxSize()) {
            blockingDialog(
                stringResource(R.string.top_up_unavailable_title),
                stringResource(R.string.top_up_unavailable_body),
                onEvent,
            )
        }
        return
    }
    // The snackbar is driven by snackbarState. Its dismissal is reported as SnackbarDismissed so
    // the state can clear it.
    snackbarAutoDismiss(content.snackbarState, onDismiss = { onEvent(TopUpUiEvent.SnackbarDismissed) })
    val windowSizeClass = LocalWindowSizeClass.current
    Box(modifier = modifier.fillMaxSize().leoBackground(AppTheme.gradients.background)) {
        // The expanded window size class gets the side-by-side layout; every other class uses the
        // compact layout.
        if (windowSizeClass.isExpanded()) {
            topUpExpandedLayout(content, onEvent)
        } else {
            topUpCompactLayout(content, onEvent)
        }
    }
}

/**
 * Two equal-width panes. The left pane holds the image with the back bar. The right pane holds the
 * scrollable selection list with the payment section overlaid at its bottom, confined to that
 * pane.
 */
@Composable
fun topUpExpandedLayout(content: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Height of the payment section in pixels, used to keep the scrollable content above it
    val buttonHeight = remember { mutableIntStateOf(0) }
    val buttonHeightDp = pxToDp(buttonHeight.intValue)
    Row(modifier = modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(0.5f).fillMaxHeight()) {
            topUpImage(Modifier.fillMaxSize(), false)
            backRow(Modifier.fillMaxWidth()) { onEvent(TopUpUiEvent.CloseClicked) }
        }
        Box(modifier = Modifier.weight(0.5f).fillMaxHeight()) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = LeoSpacing.large, top = LeoSpacing.large, end = LeoSpacing.large)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
            ) {
                tokenSelectionContent(content, onEvent, Modifier.padding(bottom = buttonHeightDp + LeoSpacing.large))
            }
            // This Box is the right pane only, so the payment section spans half the width and its
            // height pads only the list in this pane.
            paymentSectionWithActivity(content, onEvent, Modifier.fillMaxSize()) { buttonHeight.intValue = it }
        }
    }
}

/**
 * Hero image cropped to fill its box. The drawable is looked up by the current theme, and only
 * TWENTYSIX_DARK has an entry, so any other theme throws IllegalStateException during composition.
 */
@Composable
fun topUpImage(modifier: Modifier, showOverlay: Boolean) {
    Box(modifier = modifier) {
        val theme = AppTheme.current
        val imageRes = mapOf(AppTheme.TWENTYSIX_DARK to R.drawable.top_up_background)[theme]
            ?: throw IllegalStateException("Resource is not defined for $theme")
        leoImage(
            model = imageRes,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = if (showOverlay) Alignment.TopCenter else Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        if (showOverlay) {
            toTopScrim(
                Modifier.align(Alignment.BottomCenter),
                0.4f,
                listOf(AppTheme.colors.overlay.default, Color.Transparent),
            )
        }
    }
}

/**
 * Shows the loading indicator. When errorOccurred is set, the generic error screen is drawn in the
 * indicator's content slot, and its retry sends RetryClicked.
 */
@Composable
fun topUpLoadingView(loading: Loading, onRetry: (TopUpUiEvent) -> Unit) {
    circularLoadingIndicator(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        if (loading.errorOccurred) {
            genericErrorScreen(onRetry = { onRetry(TopUpUiEvent.RetryClicked) })
        }
    }
}

/**
 * One selectable row with the item label as title and its price as trailing text. Selection and
 * enabled state both come from the caller.
 */
@Composable
fun topUpRadioItem(value: TopUpItem, priceText: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean) {
    radioListItem(
        title = {
            Text(value.label, style = AppTheme.typography.body.title.medium, color = AppTheme.colors.text.primary)
        },
        selected = selected,
        onClick = onClick,
        trailing = {
            Text(priceText, style = AppTheme.typography.body.title.medium, color = AppTheme.colors.text.primary)
        },
        enabled = enabled,
    )
}

/**
 * Screen entry point. By default the view model is obtained from Koin.
 */
@Composable
fun topUpScreen(viewModel: TopUpViewModel = hiltViewModel()) {
    bindLifecycle(viewModel)
    // state.value is read during composition, so each new state the view model publishes
    // recomposes the whole tree below.
    val state = rememberLifecycleState(viewModel.currentState)
    // The effect uses a constant null key, so key changes never relaunch it. Its only job is to
    // tell the view model the screen was shown.
    LaunchedOnceEffect(null) { viewModel.onEvent(TopUpUiEvent.ScreenShown) }
    topUpContent(state.value, viewModel::onEvent)
}

/**
 * Routes each state to its view: TopUpContent goes to the content view, Loading goes to the
 * loading view. Both receive the same event callback.
 */
@Composable
fun topUpContent(state: TopUpStateHolder, onEvent: (TopUpUiEvent) -> Unit) {
    BackHandler(true) { onEvent(TopUpUiEvent.CloseClicked) }
    when (state) {
        is TopUpContent -> topUpContentView(state, onEvent)
        is Loading -> topUpLoadingView(state, onEvent)
    }
}
