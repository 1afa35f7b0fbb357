/*
 * Renders the token top-up screen in Jetpack Compose from a TopUpUiState and sends every user
 * action back as a TopUpUiEvent through one onEvent callback. topUpScreen collects the view
 * model's state with lifecycle awareness, sends ScreenResumed on each resume and passes the state
 * to topUpView, which chooses between the loading view and the content view. The content view uses
 * either a compact stacked layout or an expanded side-by-side layout. In both, a payment section
 * pinned to the bottom sits over a scrolling list of token items and auto top-up cards. The
 * payment section reports its measured pixel height up through onHeightChanged into remembered
 * state, and that height, converted to dp, becomes the list's bottom padding so the last rows can
 * scroll clear of it.
 */
package app.topup

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.elmelin.ElmeLinThreshold
import app.designsystem.components.BottomFadeOverlay
import app.designsystem.components.ButtonStyle
import app.designsystem.components.LeoBadge
import app.designsystem.components.LeoButton
import app.designsystem.components.LeoButtonSize
import app.designsystem.components.LeoClickableText
import app.designsystem.components.LeoIcon
import app.designsystem.components.LeoIconButton
import app.designsystem.components.LeoSwitch
import app.designsystem.components.LeoText
import app.designsystem.components.LeoTextButton
import app.designsystem.components.LoadingLinearFullScreen
import app.designsystem.components.MessageSnackbar
import app.designsystem.components.TopFadeOverlay
import app.designsystem.selection.LeoRadioItem
import app.designsystem.theme.LeoTheme
import app.designsystem.theme.LocalLeoTheme
import app.ui5.SpacingSize as LeoRadius
import app.ui5.dp
import app.designsystem.tokens.LeoSpacing
import app.ui.common.LeoAlertDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.common.findActivity
import app.ui.common.isExpandedLayout
import app.ui.common.pxToDp
import app.ui.gradient.gradientBackground
import app.ui.gradient.gradientOverlay
import app.ui.image.LeoImage
import app.ui.navigation.BackPressHandler
import java.text.NumberFormat
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

/**
 * Draws the themed background image cropped to fill its box. Compact mode aligns the image to the
 * top and fades its lower edge, while expanded mode centers it with no fade.
 */
@Composable
fun topUpImage(modifier: Modifier, isCompact: Boolean) {
    Box(modifier) {
        val theme = LocalLeoTheme.current
        // Only LeoTheme.TWENTYSIX_DARK maps to a drawable. Any other current theme makes the
        // lookup return null, so composition throws IllegalStateException instead of drawing
        // nothing.
        val backgroundRes = mapOf(LeoTheme.TWENTYSIX_DARK to R.drawable.top_up_background)[theme]
            ?: throw IllegalStateException("Resource is not defined for $theme")
        LeoImage(
            backgroundRes,
            null,
            Modifier.fillMaxSize(),
            alignment = if (isCompact) Alignment.TopCenter else Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // In the compact layout the token list continues directly below the image, so the overlay
        // blends the image's bottom edge into the page base color.
        if (isCompact) {
            BottomFadeOverlay(
                Modifier.align(Alignment.BottomCenter),
                0.4f,
                listOf(LeoTheme.colors.surface.page.base, Color.Transparent),
            )
        }
    }
}

/**
 * The system back gesture sends the same BackClicked event as the arrow in backRow and the
 * blocking dialog, so every back path reaches one handler in the view model.
 */
@Composable
fun topUpView(state: TopUpUiState, onEvent: (TopUpUiEvent) -> Unit) {
    BackPressHandler(false) { onEvent(TopUpUiEvent.BackClicked) }
    // Only TopUpContent and Loading are matched here; each goes to its own view with the same
    // onEvent sink.
    when (state) {
        is TopUpContent -> topUpContentView(state, onEvent)
        is Loading -> topUpLoadingView(state, onEvent)
    }
}

/**
 * Chooses what the content state shows: an unavailable-feature dialog, or the snackbar plus a
 * layout picked by window size.
 */
@Composable
fun topUpContentView(state: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // When the feature is unavailable, composition returns early with only the blocking dialog
    // over an empty full-size box. No snackbar, list or payment button is composed, so going back
    // is the only action offered.
    if (state.featureUnavailable) {
        Box(modifier.fillMaxSize()) {
            blockingDialog(
                stringResource(R.string.top_up_unavailable_title),
                stringResource(R.string.top_up_unavailable_body),
                onEvent,
            )
        }
        return
    }
    // Dismissing the snackbar sends ErrorDismissed; the message shown comes from state.message
    // each time it is composed.
    MessageSnackbar(state.message, onDismiss = { onEvent(TopUpUiEvent.ErrorDismissed) })
    val windowSizeClass = LocalWindowSizeClass.current
    Box(modifier.fillMaxSize().gradientBackground(LeoTheme.gradients.pageBackground, null)) {
        // Both layouts receive the same state and event sink and differ only in arrangement. A
        // change in window size class, such as after a resize, swaps the layout without touching
        // the state.
        if (isExpandedLayout(windowSizeClass)) {
            topUpExpandedLayout(state, onEvent)
        } else {
            topUpCompactLayout(state, onEvent)
        }
    }
}

/**
 * Stacks the image and the token list in one vertical scroll, then draws the payment section and
 * back row over them in the same Box. Later Box children draw on top, so the back row stays above
 * both the scrolled content and the payment section.
 */
@Composable
fun topUpCompactLayout(state: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Starts at 0 px, so on the first frame the list is padded only by LeoSpacing.large. Once
    // onSizeChanged reports the real height, the state write recomposes the list with the full
    // padding.
    var paymentSectionHeight by remember { mutableIntStateOf(0) }
    val paymentSectionHeightDp = pxToDp(paymentSectionHeight)
    Box(modifier.fillMaxSize()) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                // maxHeight comes from BoxWithConstraints, so an 800 dp tall screen gives a 400 dp
                // image, which scrolls away together with the list.
                topUpImage(Modifier.fillMaxWidth().height(maxHeight / 2), true)
                // Keeps the last items visible above the payment section pinned to the bottom.
                tokenSelectionContent(
                    state,
                    onEvent,
                    Modifier.padding(
                        start = LeoSpacing.large,
                        end = LeoSpacing.large,
                        bottom = paymentSectionHeightDp + LeoSpacing.large,
                    ),
                )
            }
        }
        // Fills the whole Box and bottom-aligns its content, so the payment section stays pinned
        // while the Column scrolls beneath it.
        paymentSectionWithActivity(
            state,
            onEvent,
            Modifier.fillMaxSize(),
            onHeightChanged = { paymentSectionHeight = it },
        )
        // Composed last so that it draws over the image, the list and the payment section.
        backRow({ onEvent(TopUpUiEvent.BackClicked) }, Modifier.fillMaxWidth())
    }
}

/**
 * Splits the width into two equal halves. The left half holds the image and back row, and the
 * right half holds the scrolling list with the payment section pinned to the bottom of that half
 * only.
 */
@Composable
fun topUpExpandedLayout(state: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier = Modifier) {
    // Holds the same px-height feedback as in the compact layout, but scoped to the right pane.
    var paymentSectionHeight by remember { mutableIntStateOf(0) }
    val paymentSectionHeightDp = pxToDp(paymentSectionHeight)
    Row(modifier.fillMaxSize()) {
        Box(Modifier.weight(0.5f).fillMaxHeight()) {
            topUpImage(Modifier.fillMaxSize(), false)
            backRow({ onEvent(TopUpUiEvent.BackClicked) }, Modifier.fillMaxWidth())
        }
        Box(Modifier.weight(0.5f).fillMaxHeight()) {
            // Padding comes before verticalScroll in the chain, so the start, top and end padding
            // stays fixed while the content scrolls. The bottom gap comes from the padding on
            // tokenSelectionContent instead.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = LeoSpacing.large, top = LeoSpacing.large, end = LeoSpacing.large)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
            ) {
                // Keeps the last items visible above the payment section pinned to the bottom.
                tokenSelectionContent(
                    state,
                    onEvent,
                    Modifier.padding(bottom = paymentSectionHeightDp + LeoSpacing.large),
                )
            }
            paymentSectionWithActivity(
                state,
                onEvent,
                Modifier.fillMaxSize(),
                onHeightChanged = { paymentSectionHeight = it },
            )
        }
    }
}

/**
 * Shows the full-screen linear loading indicator inset from the system bars, with the loading
 * state's own content inside it.
 */
@Composable
fun topUpLoadingView(state: Loading, onEvent: (TopUpUiEvent) -> Unit) {
    LoadingLinearFullScreen(Modifier.windowInsetsPadding(WindowInsets.systemBars)) {
        topUpLoadingContent(state, onEvent)
    }
}

/**
 * Screen entry point, which takes its view model from Hilt scoped to the current navigation
 * destination.
 */
@Composable
fun topUpScreen(viewModel: TopUpViewModel = hiltViewModel()) {
    ViewModelEffects(viewModel)
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // With a null key the effect is never restarted by recomposition, and its block runs on every
    // ON_RESUME, for example each time the user returns from another activity. The API requires
    // onPauseOrDispose, and here it is left empty.
    LifecycleResumeEffect(null) {
        viewModel.onEvent(TopUpUiEvent.ScreenResumed)
        onPauseOrDispose { }
    }
    // Reading uiState.value during composition makes every new state recompose the tree.
    // viewModel::onEvent is the single event sink handed down to all children.
    topUpView(uiState.value, viewModel::onEvent)
}

/**
 * Modal dialog with a title, message and one back button. Both the button and any dismiss request,
 * such as a tap outside, send BackClicked, so the dialog has no other exit.
 */
@Composable
fun blockingDialog(title: String, message: String, onEvent: (TopUpUiEvent) -> Unit) {
    LeoAlertDialog(
        title = {
            LeoText(title, LeoTheme.typography.text.medium.bold, LeoTheme.colors.text.primary)
        },
        titleAlign = TextAlign.Start,
        text = {
            LeoText(message, LeoTheme.typography.text.small.regular, LeoTheme.colors.text.secondary)
        },
        confirmButton = {
            LeoTextButton(
                stringResource(R.string.general_back),
                onClick = { onEvent(TopUpUiEvent.BackClicked) },
            )
        },
        onDismissRequest = { onEvent(TopUpUiEvent.BackClicked) },
    )
}

/**
 * Resolves the hosting Activity from the composition's Context, remembered per Context instance,
 * and attaches it to the PurchaseClicked event. Only the lambda built here carries that reference.
 */
@Composable
fun paymentSectionWithActivity(
    state: TopUpContent,
    onEvent: (TopUpUiEvent) -> Unit,
    modifier: Modifier,
    onHeightChanged: (Int) -> Unit,
) {
    val context = LocalContext.current
    val activity = remember(context) { context.findActivity() }
    // BottomCenter alignment pins the payment column to the bottom of whatever area the caller's
    // modifier gives this Box.
    Box(modifier, contentAlignment = Alignment.BottomCenter) {
        paymentButtonAndInfo(
            state,
            onPurchaseClick = { onEvent(TopUpUiEvent.PurchaseClicked(activity)) },
            onHeightChanged = onHeightChanged,
        )
    }
}

/**
 * Always shows the token disclaimer; the upgrade call to action with its tappable phrase appears
 * only when showUpgrade is true.
 */
@Composable
fun disclaimerAndUpgradeSection(showUpgrade: Boolean, onUpgradeClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium)) {
        LeoText(
            stringResource(R.string.top_up_token_disclaimer),
            LeoTheme.typography.text.small.regular,
            LeoTheme.colors.text.secondary,
        )
        if (showUpgrade) {
            val clickablePart = stringResource(R.string.upgrade_plan_call_to_action_body_clickable_part)
            LeoClickableText(
                text = stringResource(R.string.upgrade_plan_call_to_action_body),
                color = LeoTheme.colors.text.secondary,
                linkStyle = LeoTheme.typography.text.small.regular.toSpanStyle()
                    .copy(color = LeoTheme.colors.interactive.link),
                clickableParts = listOf(clickablePart),
                style = LeoTheme.typography.text.small.regular,
                onClick = { part ->
                    if (part == clickablePart) {
                        onUpgradeClick()
                    }
                },
            )
        }
    }
}

/**
 * Card for setting up auto top-up. A null topUpItem means no eligible item is selected. In that
 * case the card is drawn at half opacity and isEnabled=false goes to both the header switch and
 * the threshold options, because alpha alone would not block input.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun elmeLinCard(
    topUpItem: TopUpItem?,
    price: String?,
    elmeLinEnabled: Boolean,
    threshold: ElmeLinThreshold,
    onEvent: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isEnabled = topUpItem != null
    Column(
        modifier = modifier
            .fillMaxWidth()
            .alpha(if (!isEnabled) 0.5f else 1.0f)
            .background(LeoTheme.colors.background.secondary, RoundedCornerShape(LeoRadius.Small.dp))
            .padding(LeoSpacing.large),
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        elmeLinCardHeader(topUpItem, price, elmeLinEnabled, isEnabled, onEvent)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.small),
            verticalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
        ) {
            // FlowRow wraps the threshold options onto extra lines when they do not fit the card
            // width.
            elmeLinThresholdOptions(threshold, isEnabled, elmeLinEnabled, onEvent)
        }
    }
}

/**
 * Title row with a badge, a body line that depends on the state, and the on/off switch on the
 * right.
 */
@Composable
fun elmeLinCardHeader(
    topUpItem: TopUpItem?,
    price: String?,
    elmeLinEnabled: Boolean,
    isEnabled: Boolean,
    onEvent: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LeoText(
                    stringResource(R.string.top_up_auto_top_up_card_title),
                    LeoTheme.typography.text.medium.bold,
                    LeoTheme.colors.text.primary,
                )
                LeoBadge()
            }
            // The detailed body needs all three of an item, a price and the enabled flag. For
            // example, if the switch is on but no eligible item is selected, the "off" text still
            // appears.
            val body = if (topUpItem != null && price != null && elmeLinEnabled) {
                stringResource(R.string.top_up_auto_top_up_card_body_on, topUpItem.tokenAmount, price)
            } else {
                stringResource(R.string.top_up_auto_top_up_card_body_off)
            }
            LeoText(body, LeoTheme.typography.text.small.regular, LeoTheme.colors.text.secondary)
        }
        // The switch is controlled by elmeLinEnabled from state, not by local state. A tap only
        // sends ElmeLinToggled(checked), and the switch moves once the new state comes back.
        LeoSwitch(
            checked = elmeLinEnabled,
            enabled = isEnabled,
            onCheckedChange = { checked -> onEvent(TopUpUiEvent.ElmeLinToggled(checked)) },
        )
    }
}

/**
 * Replaces the setup card when an auto top-up is already active. It shows a green status dot, a
 * summary and a close button.
 */
@Composable
fun elmeLinActiveCard(
    activeElmeLin: ActiveElmeLin,
    onEvent: (TopUpUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LeoTheme.colors.background.secondary, RoundedCornerShape(LeoRadius.Small.dp))
            .padding(LeoSpacing.large),
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Status dot marking the auto top-up as active.
            Box(Modifier.size(8.dp).background(LeoTheme.colors.text.status.positive.main, CircleShape))
            LeoText(
                stringResource(R.string.top_up_auto_top_up_active_title),
                LeoTheme.typography.text.medium.bold,
                LeoTheme.colors.text.primary,
            )
        }
        val tokenAmount = activeElmeLin.tokenAmount
        val price = activeElmeLin.price
        // The detailed text needs both tokenAmount and price; if either is null, the generic
        // active text is shown instead.
        val body = if (tokenAmount != null && price != null) {
            stringResource(R.string.top_up_auto_top_up_active_body_no_threshold, tokenAmount, price)
        } else {
            stringResource(R.string.top_up_auto_top_up_active_body_generic)
        }
        LeoText(body, LeoTheme.typography.text.small.regular, LeoTheme.colors.text.secondary)
        Row(
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeoText(
                stringResource(R.string.top_up_auto_top_up_one_at_a_time),
                LeoTheme.typography.text.small.regular,
                LeoTheme.colors.text.tertiary,
                Modifier.weight(1f),
            )
            // The close button sends ManageElmeLinClicked rather than turning the auto top-up off
            // directly; its icon has no content description.
            LeoIconButton(
                shape = CircleShape,
                onClick = { onEvent(TopUpUiEvent.ManageElmeLinClicked) },
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Overlay header with a fade from the page color at the top, a back arrow and the screen title.
 */
@Composable
fun backRow(onBack: () -> Unit, modifier: Modifier) {
    Box(modifier.fillMaxWidth()) {
        TopFadeOverlay(
            Modifier.align(Alignment.TopCenter),
            0.3f,
            listOf(LeoTheme.colors.surface.page.base, Color.Transparent),
        )
        // Medium padding is applied outside the system-bar inset padding, so the row sits below
        // the status bar with extra spacing around it.
        Row(
            modifier = Modifier
                .padding(LeoSpacing.medium)
                .windowInsetsPadding(WindowInsets.systemBars),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the 24 dp arrow icon is clickable; the title next to it does not respond to
            // taps.
            LeoIcon(
                R.drawable.ic_arrow_left_02,
                LeoTheme.colors.text.primary,
                stringResource(R.string.general_back),
                Modifier.size(24.dp).clickable(onClick = { onBack() }),
            )
            LeoText(
                stringResource(R.string.token_top_up_title),
                LeoTheme.typography.heading.medium.semibold,
                LeoTheme.colors.text.primary,
                Modifier.padding(start = LeoSpacing.medium, end = LeoSpacing.large),
            )
        }
    }
}

/**
 * Builds the scrolling body: one radio row per item, then at most one auto top-up card, then the
 * disclaimer section.
 */
@Composable
fun tokenSelectionContent(state: TopUpContent, onEvent: (TopUpUiEvent) -> Unit, modifier: Modifier) {
    Column(
        modifier.semantics { isTraversalGroup = true },
        verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
    ) {
        // A row is selected when its id equals selectedItemId. Every row gets the same
        // itemsEnabled flag, and tapping a row sends ItemSelected with that item.
        state.topUpItems.forEach { item ->
            topUpRadioItem(
                item,
                state.priceOf(item),
                item.id == state.selectedItemId,
                { onEvent(TopUpUiEvent.ItemSelected(item)) },
                state.itemsEnabled,
            )
        }
        val activeElmeLin = state.activeElmeLin
        // An active auto top-up always shows the active card. Otherwise the setup card appears
        // only if auto top-up is available and either nothing is selected or the selected item
        // supports it. A selected item without support hides the card entirely.
        if (activeElmeLin != null) {
            elmeLinActiveCard(activeElmeLin, onEvent)
        } else if (state.isElmeLinAvailable()) {
            val selectedItem = state.selectedItem()
            if (selectedItem == null || selectedItem.supportsElmeLin) {
                // Only an item that supports auto top-up is offered to the card.
                val elmeLinItem = state.selectedItem()?.takeIf { it.supportsElmeLin }
                elmeLinCard(
                    elmeLinItem,
                    elmeLinItem?.let { state.priceOf(it) },
                    state.elmeLinEnabled,
                    state.elmeLinThreshold,
                    onEvent,
                )
            }
        }
        // The disclaimer closes the list in every branch; the upgrade link depends on
        // canUpgradePlan.
        disclaimerAndUpgradeSection(state.canUpgradePlan, { onEvent(TopUpUiEvent.UpgradePlanClicked) })
    }
}

/**
 * A radio row with the item's token amount as its label and its price as trailing text. Selection
 * and the enabled state come entirely from the caller.
 */
@Composable
fun topUpRadioItem(item: TopUpItem, price: String, selected: Boolean, onClick: () -> Unit, enabled: Boolean) {
    LeoRadioItem(
        label = {
            LeoText(item.tokenAmount, LeoTheme.typography.text.medium.semibold, LeoTheme.colors.text.primary)
        },
        selected = selected,
        onClick = onClick,
        trailing = {
            LeoText(price, LeoTheme.typography.text.medium.semibold, LeoTheme.colors.text.primary)
        },
        enabled = enabled,
    )
}

/**
 * The bottom panel holds a divider, a summary or payment line, and the purchase button. Its
 * measured height goes to the caller through onHeightChanged.
 */
@Composable
fun paymentButtonAndInfo(
    state: TopUpContent,
    onPurchaseClick: () -> Unit,
    modifier: Modifier = Modifier,
    onHeightChanged: (Int) -> Unit,
) {
    val selectedItem = state.selectedItem()
    val threshold = state.selectedElmeLinThreshold()
    Column(
        modifier
            .gradientBackground(LeoTheme.gradients.pageBackground, null)
            .onSizeChanged { onHeightChanged(it.height) }
            .navigationBarsPadding(),
    ) {
        HorizontalDivider(color = LeoTheme.colors.border.primary)
        Column(
            Modifier.padding(LeoSpacing.large),
            verticalArrangement = Arrangement.spacedBy(LeoSpacing.medium),
        ) {
            // With both a threshold and a selected item, the auto top-up summary is shown. The
            // threshold's token count is formatted with the default locale's grouping, for example
            // 10000 becomes "10,000" in a US locale. Otherwise the payment information is shown,
            // or nothing at all when it is null.
            if (threshold != null && selectedItem != null) {
                LeoText(
                    stringResource(
                        R.string.top_up_auto_top_up_setup_summary,
                        selectedItem.tokenAmount,
                        state.priceOf(selectedItem),
                        NumberFormat.getIntegerInstance().format(threshold.tokens),
                    ),
                    LeoTheme.typography.text.small.regular,
                    LeoTheme.colors.text.secondary,
                )
            } else {
                state.paymentInformation?.let { paymentInformation(it) }
            }
            LeoButton(
                modifier = Modifier.fillMaxWidth(),
                size = LeoButtonSize(6, 16, null, 8, 32, 48, LeoTheme.typography.text.large.semibold),
                shape = CircleShape,
                style = if (state.isElmeLinAvailable() && selectedItem == null) {
                    ButtonStyle.Inactive
                } else {
                    ButtonStyle.Primary
                },
                onClick = onPurchaseClick,
            ) {
                purchaseButtonContent(state, selectedItem, threshold)
            }
        }
    }
}

/**
 * A full-width row with the gradient token icon and amount on the left and the formatted total
 * value on the right.
 */
@Composable
fun paymentInformation(paymentInformation: PaymentInformation, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(LeoSpacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Color.Unspecified leaves the icon untinted, so its color comes from the brand
            // gradient drawn by gradientOverlay.
            LeoIcon(
                R.drawable.ic_tokens,
                Color.Unspecified,
                null,
                Modifier.size(16.dp).gradientOverlay(LeoTheme.gradients.brand),
            )
            LeoText(
                paymentInformation.tokenAmount,
                LeoTheme.typography.text.medium.semibold,
                LeoTheme.colors.text.primary,
            )
        }
        // The total value is inserted into a string resource placeholder rather than shown bare.
        LeoText(
            stringResource(R.string.total_value_placeholder, paymentInformation.totalValue),
            LeoTheme.typography.text.medium.semibold,
            LeoTheme.colors.text.primary,
        )
    }
}
