/*
 * The token-info bottom sheet the profile screen opens from its token balance: the current plan,
 * the fast, rollover, top-up and relaxed-generation rows, and the upgrade/manage and top-up
 * actions. Moved from SharedComposablesKt.kt (TokenBottomSheet, ExpandedTokenInfoView, InfoRow and
 * the two action buttons); TokenInfoSheetParts.kt holds the rows' icons and values.
 */
package app.core2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.InfoTooltip
import app.ui3.TokenInfoState
import designsystem.Dimens
import designsystem.HorizontalSpacerSmall
import designsystem.VerticalSpacerLarge
import designsystem.VerticalSpacerMedium
import theme.LeoTheme
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.SheetState
import androidx.compose.ui.text.TextStyle
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.generation.model.VideoModel
import app.ui.components.AppButton as LeoPrimaryButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.ButtonSize as LeoButtonSize
import app.ui.components.ButtonVariant
import app.ui3.UiText
import designsystem.renderBottomSheet
import java.text.NumberFormat
import java.util.Locale

/**
 * The sheet and its state exist only while isVisible is true, so each time it opens it starts from
 * a fresh sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TokenBottomSheet(
    state: TokenInfoState,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onSubscriptionClicked: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    if (isVisible) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        LeoModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onDismiss() },
        ) {
            ExpandedTokenInfoView(state, onSubscriptionClicked, onTopUpClicked)
        }
    }
}

/**
 * Token summary shown inside TokenBottomSheet: a header with the current plan badge, four InfoRow
 * lines (fast, rollover, top-up and relaxed), and then action buttons chosen from the state flags.
 */
@Composable
fun ExpandedTokenInfoView(
    state: TokenInfoState,
    onSubscriptionClicked: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom,
        ) {
            LeoText(
                text = stringResource(R.string.general_current_plan),
                style = LeoTheme.typography.body.medium.semiBold,
                color = LeoTheme.colors.text.primary,
            )
            PlanBadge(planDisplayName(state.plan, state.rebrandEnabled))
        }
        VerticalSpacerLarge()
        HorizontalDivider(color = LeoTheme.colors.border.secondary)
        VerticalSpacerMedium()

        val tokenRenewalDate = state.tokenRenewalDate
        // Free users who have a known renewal date get a tooltip with the relative time until
        // renewal from timeUntilLabel. Everyone else gets the paid-plan wording.
        val fastTokensTooltip = if (state.isFree && tokenRenewalDate != null) {
            ResourceText(R.string.token_info_tooltip_fast_tokens_free, listOf(timeUntilLabel(tokenRenewalDate)))
        } else {
            ResourceText(R.string.token_info_tooltip_fast_tokens_paid, listOf())
        }
        InfoRow(
            icon = { FastTokensIcon() },
            label = stringResource(R.string.subscription_fast_tokens),
            color = LeoTheme.colors.text.primary,
            tooltip = fastTokensTooltip,
            value = { FastTokensValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            icon = { RolloverBankIcon(state) },
            label = stringResource(R.string.subscription_rollover_bank),
            color = if (state.hasRolloverTokens) LeoTheme.colors.text.primary else LeoTheme.colors.text.secondary,
            tooltip = ResourceText(R.string.token_info_tooltip_rollover_bank, listOf()),
            value = { RolloverBankValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            icon = { TopUpTokensIcon() },
            label = stringResource(R.string.subscription_top_up_tokens),
            color = LeoTheme.colors.text.primary,
            tooltip = ResourceText(R.string.token_info_tooltip_top_up_tokens, listOf()),
            value = { TopUpTokensValue(state) },
        )
        VerticalSpacerMedium()

        InfoRow(
            icon = { RelaxedGenerationsIcon(state) },
            label = stringResource(R.string.subscription_relaxed_generations),
            color = if (!state.isFree) LeoTheme.colors.text.primary else LeoTheme.colors.text.secondary,
            tooltip = ResourceText(R.string.token_info_tooltip_slow_generations, listOf()),
            value = { RelaxedGenerationsValue(state) },
        )
        VerticalSpacerMedium()

        // Paid plan with actions: the optional top-up is primary and "manage" is secondary. Free
        // plan with actions: "upgrade" is primary and the optional top-up is secondary. Without
        // actions, only a top-up button can appear.
        if (state.showSubscriptionActions && !state.plan.isFree) {
            if (state.canTopUp) {
                PrimaryActionButton(stringResource(R.string.token_info_top_up), onTopUpClicked)
                VerticalSpacerLarge()
            }
            SecondaryActionButton(stringResource(R.string.subscription_manage), onSubscriptionClicked)
        } else if (state.showSubscriptionActions) {
            PrimaryActionButton(stringResource(R.string.subscription_upgrade), onSubscriptionClicked)
            if (state.canTopUp) {
                VerticalSpacerLarge()
                SecondaryActionButton(stringResource(R.string.token_info_top_up), onTopUpClicked)
            }
        } else if (state.canTopUp) {
            PrimaryActionButton(stringResource(R.string.token_info_top_up), onTopUpClicked)
        }
    }
}

/**
 * One labelled row: the icon, the label and a tooltip icon on the left, and the value pushed to
 * the right edge by a weighted spacer.
 */
@Composable
fun InfoRow(
    icon: @Composable () -> Unit,
    label: String,
    color: Color,
    tooltip: ResourceText,
    value: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        HorizontalSpacerSmall()
        LeoText(
            text = label,
            style = LeoTheme.typography.body.medium.semiBold,
            color = color,
        )
        HorizontalSpacerSmall()
        // The tooltip resource is resolved here with asString, during composition.
        InfoTooltip(tooltip.asString(), iconSize = 16)
        Spacer(modifier = Modifier.weight(1f))
        value()
    }
}

/**
 * Full-width pill button, and it shares its size settings with SecondaryActionButton so stacked
 * actions line up.
 */
@Composable
fun PrimaryActionButton(text: String, onClick: () -> Unit) {
    LeoPrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        size = LeoButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, LeoTheme.typography.body.medium.semiBold),
        shape = CircleShape,
        onClick = onClick,
    ) {
        Text(text)
    }
}

@Composable
fun SecondaryActionButton(text: String, onClick: () -> Unit) {
    LeoSecondaryButton(
        modifier = Modifier.fillMaxWidth(),
        size = LeoButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, LeoTheme.typography.body.medium.semiBold),
        shape = CircleShape,
        onClick = onClick,
    ) {
        Text(text)
    }
}

// The pieces the sheet above is drawn with: the design system's sheet, text, badge and secondary
// button under the names the moved code calls, the state's flags under those names, and each row's
// icon and value.

/** The design system's modal bottom sheet holding [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LeoModalBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    renderBottomSheet(sheetState = sheetState, onDismiss = onDismissRequest, content = content)
}

/** [text] in [style] and [color]. */
@Composable
private fun LeoText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
    Text(text = text, style = style, color = color, modifier = modifier)
}

/** The plan's name in a small pill. */
@Composable
private fun PlanBadge(text: String) {
    Box(
        modifier = Modifier
            .background(LeoTheme.colors.background.subtle, CircleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        LeoText(text, LeoTheme.typography.body.small.semiBold, LeoTheme.colors.text.primary)
    }
}

/** The outlined-style action button, as [LeoPrimaryButton] with the secondary look. */
@Composable
private fun LeoSecondaryButton(
    modifier: Modifier,
    size: LeoButtonSize,
    shape: androidx.compose.ui.graphics.Shape,
    onClick: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
    LeoPrimaryButton(modifier = modifier, size = size, variant = ButtonVariant.Secondary, shape = shape, onClick = onClick, content = content)
}

/** This text resolved in the composition's context. */
@Composable
private fun UiText.asString(): String = resolveComposable()

/** The plan's display name, in the rebranded wording when [rebrandEnabled]. */
@Composable
private fun planDisplayName(plan: VideoModel, rebrandEnabled: Boolean): String = when (plan) {
    FreePlan -> stringResource(R.string.general_plan_free)
    FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
    BasicPlan -> stringResource(if (rebrandEnabled) R.string.general_plan_essential else R.string.general_plan_basic)
    StandardPlan -> stringResource(if (rebrandEnabled) R.string.general_plan_premium else R.string.general_plan_standard)
    ProPlan -> stringResource(if (rebrandEnabled) R.string.general_plan_ultimate else R.string.general_plan_pro)
    else -> plan.name
}

/** Whether the plan is a free tier: the free plan or any free-plus plan. */
private val VideoModel.isFree: Boolean
    get() = this == FreePlan || this is FreePlusPlan

/** Whether plan names use the rebranded wording. */
private val TokenInfoState.rebrandEnabled: Boolean get() = shouldUseRebrandPlanNames

/** Whether the user holds any rollover tokens. */
private val TokenInfoState.hasRolloverTokens: Boolean get() = rolloverTokens > 0

/** Whether the sheet offers the upgrade or manage-subscription action. */
private val TokenInfoState.showSubscriptionActions: Boolean get() = showSubscriptionButton

/** Whether the sheet offers the token top-up action. */
private val TokenInfoState.canTopUp: Boolean get() = showTokenTopUpButton

/** The monthly fast-token allowance of [plan]: 150 on a free tier, else by paid plan. */
private fun fastTokenAllowance(plan: VideoModel): Int = when {
    plan.isFree -> 150
    plan == app.generation.model.BasicPlan -> 8000
    plan == app.generation.model.StandardPlan -> 8500
    plan == app.generation.model.ProPlan -> 25000
    else -> 60000
}

/** [value] grouped for the default locale (1234 shows as 1,234 in US English). */
private fun formatCount(value: Int): String = NumberFormat.getNumberInstance(Locale.getDefault()).format(value)

/** A row's icon, 16 dp, in [tint]. */
@Composable
private fun RowIcon(@DrawableRes icon: Int, tint: Color) {
    AppIcon(icon, tint, null, Modifier.size(16.dp))
}

/** A row's value in the sheet's value style and [color]. */
@Composable
private fun RowValue(text: String, color: Color = LeoTheme.colors.text.primary) {
    LeoText(text, LeoTheme.typography.body.medium.semiBold, color)
}

/** The mark shown where a row has no value for this user. */
@Composable
private fun RowPlaceholder() {
    RowValue("–", LeoTheme.colors.text.secondary)
}

/** The fast tokens row's icon. */
@Composable
private fun FastTokensIcon() = RowIcon(R.drawable.ic_tokens, LeoTheme.colors.text.primary)

/** The fast tokens left against the plan's allowance ("1,200 / 25,000"). */
@Composable
private fun FastTokensValue(state: TokenInfoState) {
    RowValue(stringResource(R.string.token_format, formatCount(state.fastTokens), formatCount(fastTokenAllowance(state.plan))))
}

/** The rollover bank's icon, dimmed while rollover tokens can't be spent. */
@Composable
private fun RolloverBankIcon(state: TokenInfoState) = RowIcon(
    R.drawable.ic_bank,
    if (state.canSpendRolloverTokens) LeoTheme.colors.text.primary else LeoTheme.colors.text.disabled,
)

/**
 * The rollover tokens: while they can be spent, the count (against the bank's maximum on a paid
 * plan); while they are held but can't be spent, the count dimmed; else the placeholder.
 */
@Composable
private fun RolloverBankValue(state: TokenInfoState) {
    when {
        state.canSpendRolloverTokens -> RowValue(
            if (state.isFree) {
                formatCount(state.rolloverTokens)
            } else {
                stringResource(R.string.token_format, formatCount(state.rolloverTokens), formatCount(state.rolloverMax))
            },
        )
        state.showRolloverTokens -> RowValue(formatCount(state.rolloverTokens), LeoTheme.colors.text.secondary)
        else -> RowPlaceholder()
    }
}

/** The top-up tokens row's icon. */
@Composable
private fun TopUpTokensIcon() = RowIcon(R.drawable.ic_token_top_up, LeoTheme.colors.text.primary)

/** The top-up tokens held. */
@Composable
private fun TopUpTokensValue(state: TokenInfoState) = RowValue(formatCount(state.topUpTokens))

/** The relaxed generations' icon, dimmed on a free plan. */
@Composable
private fun RelaxedGenerationsIcon(state: TokenInfoState) = RowIcon(
    R.drawable.ic_leaf,
    if (state.isFree) LeoTheme.colors.text.disabled else LeoTheme.colors.text.primary,
)

/** Whether relaxed generations are unlimited or not included; the placeholder on a free plan. */
@Composable
private fun RelaxedGenerationsValue(state: TokenInfoState) {
    if (state.isFree) {
        RowPlaceholder()
    } else {
        RowValue(
            stringResource(
                if (state.canUseRelaxedQueue) R.string.subscription_unlimited_reference else R.string.subscription_no_relaxed,
            ),
        )
    }
}
