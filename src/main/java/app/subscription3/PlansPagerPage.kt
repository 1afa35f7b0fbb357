/*
 * Draws one page of a horizontal plans pager as a card for the plan at the given index, built from
 * the page list and the shared ContentState. Each invocation works out whether this plan is the
 * user's active one, finds the same-tier yearly plan, and lays out the tier name, price lines,
 * subscribe button and feature list in a column. Taps on the button reach the caller only through
 * onSubscribe. The card's placement is reported through a remembered PlanCardPlacedCallback that
 * is given the scope and dispatch states. The page's height can be raised to the spacing value
 * when that value is positive.
 */
package app.subscription3

import ai.leonardo.core.presentation.conditional
import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.billing.model.BillingPeriod
import components.AppAnnotatedText
import components.AppText
import components.HighlightBadge
import design.Radius
import design.SpacerLarge
import design.SpacerMedium
import design.SpacerSmall
import app.designsystem.state.Spacing
import design.highlightBorder
import design.highlightedText
import planactions.PlanSubscribeButton
import theme.AppTheme
import theme.colors
import theme.typography
import uitext.PlanTierText
import kotlin.math.roundToInt

class PlansPagerPage(
    val pages: List<SubscriptionPlanState>,
    val state: ContentState,
    val pagerState: PagerState,
    val planMap: Map<Int, Int>,
    val spacing: Float,
    val scope: MutableState<Float>,
    val dispatch: MutableState<Float>,
    val onSubscribe: (PlansEvent) -> Unit,
) {
    /**
     * Called once per composed page with the pager's scope, which is not used in the body.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val plan = pages[page]
        val subscriptionPlan = plan.plan
        val activePlan = state.activePlan
        val pendingChange = state.pendingChange

        // A page counts as active only when both tier and billing period match the active plan.
        // The result is recomputed only when either plan object changes.
        val isActivePlan = remember(activePlan.plan, subscriptionPlan) {
            activePlan.plan.tier == subscriptionPlan.tier &&
                activePlan.plan.billingPeriod == subscriptionPlan.billingPeriod
        }
        // Yearly plan of the same tier as this page's plan
        val yearlyPlan = remember(plan) {
            // Gives null when no yearly plan shares this tier; only the first match is used.
            state.yearlyPlans.firstOrNull { it.plan.tier == subscriptionPlan.tier }
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            // HalfHeightOffsetLayout lifts the badge by half its own height and reports zero
            // height, so it straddles the card's top edge without pushing the card down.
            // zIndex(1f) draws it above the column, which comes later in the Box.
            if (plan.isHighlighted) {
                // Badge placed over the top edge of the card
                Layout(
                    content = {
                        HighlightBadge(Modifier, RoundedCornerShape(Radius.XSmall.value))
                    },
                    modifier = Modifier.align(Alignment.TopCenter).zIndex(1f),
                    measurePolicy = HalfHeightOffsetLayout,
                )
            }
            val shape = RoundedCornerShape(Radius.Small.value)
            // Selection follows the pager's current page, so exactly one page in view is styled as
            // selected, with the selection background and highlight border.
            val isSelected = pagerState.currentPage == page
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .onGloballyPositioned(
                        remember(planMap, page, state) {
                            // The callback is rebuilt only when planMap, page or state changes;
                            // scope and dispatch are passed in as they are.
                            PlanCardPlacedCallback(planMap, page, state, scope, dispatch)
                        },
                    )
                    .then(
                        if (spacing > 0) {
                            // Keep the card at least as tall as the given value
                            Modifier.layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                // The reported height is the larger of the measured height and
                                // spacing rounded to whole pixels. For example, a measured 400
                                // with spacing 520.4 reports 520, and the card is placed at the
                                // top, so the extra 120 lies below it.
                                val height = maxOf(placeable.height, spacing.roundToInt())
                                layout(placeable.width, height) {
                                    placeable.place(0, 0)
                                }
                            }
                        } else {
                            // With spacing at zero or below, no minimum height is applied.
                            Modifier
                        },
                    )
                    .background(
                        color = if (isSelected) {
                            AppTheme.colors.selection.background.primary
                        } else {
                            AppTheme.colors.background.secondary
                        },
                        shape = shape,
                    )
                    .conditional(isSelected, Modifier.highlightBorder(shape), Modifier)
                    .padding(horizontal = Spacing.large, vertical = Spacing.large)
                    .padding(bottom = Spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SpacerLarge()
                PlanTierText(
                    subscriptionPlan.tier,
                    AppTheme.typography.heading.large.bold,
                    Modifier,
                    state.appearance.tierStyle,
                    null,
                )
                SpacerSmall()
                // A null note shows no text at all, while a blank note still shows an empty text
                // line.
                val priceNote = plan.priceNote?.asString()
                if (priceNote != null) {
                    AppText(
                        text = priceNote.takeUnless { it.isBlank() } ?: "",
                        style = AppTheme.typography.body.small.regular,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier,
                        textDecoration = tb.l_2.d,
                    )
                }
                SpacerSmall()
                // This is null when there is no yearly price or it is blank. The price then falls
                // back to the monthly one with the per-month unit, so a plan whose yearly price
                // text is blank shows its monthly price per month.
                val yearlyPriceText = plan.yearlyPrice?.asString()?.takeUnless { it.isBlank() }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    AppText(
                        text = yearlyPriceText ?: plan.monthlyPrice.asString(),
                        style = AppTheme.typography.body.xLarge.medium,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.alignByBaseline(),
                    )
                    AppText(
                        text = stringResource(
                            if (yearlyPriceText != null) R.string.subscription_per_year else R.string.subscription_per_month,
                        ),
                        style = AppTheme.typography.body.small.regular,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.alignByBaseline(),
                    )
                }
                SpacerSmall()
                // This checks the raw yearly price rather than yearlyPriceText. A present but
                // blank yearly price therefore still adds an empty line with bottom padding.
                if (plan.yearlyPrice?.asString() != null) {
                    val breakdown = if (yearlyPriceText != null) {
                        // The monthly price is passed as the format argument of the per-month
                        // breakdown string.
                        stringResource(
                            R.string.subscription_cost_breakdown_per_month_yearly,
                            plan.monthlyPrice.asString(),
                        )
                    } else {
                        ""
                    }
                    AppText(
                        text = breakdown,
                        style = AppTheme.typography.body.large.regular,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.padding(bottom = Spacing.small),
                        textAlign = TextAlign.Center,
                    )
                }
                // A pending change is forwarded only when it targets this exact plan. The yearly
                // plan is offered only on monthly pages, so yearly pages get null.
                PlanSubscribeButton(
                    state,
                    plan,
                    onSubscribe,
                    isActivePlan,
                    pendingChange?.takeIf { subscriptionPlan == it.plan },
                    if (subscriptionPlan.billingPeriod == BillingPeriod.MONTHLY) yearlyPlan else null,
                )
                SpacerMedium()
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the first element of the featuresHeader pair is shown.
                    AppText(
                        text = plan.featuresHeader.first.asString(),
                        style = AppTheme.typography.body.large.medium,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier,
                    )
                    // Each feature is a pair of title and optional highlight. A missing highlight
                    // is passed to highlightedText as an empty string inside a one-element list.
                    for (feature in plan.features) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AppText(
                                text = "\u2022",
                                style = AppTheme.typography.body.medium.regular,
                                color = AppTheme.colors.content.secondary,
                                modifier = Modifier,
                            )
                            val title = feature.first.asString()
                            val highlight = feature.second?.asString() ?: ""
                            AppAnnotatedText(
                                text = highlightedText(
                                    AppTheme.colors.content.primary,
                                    title,
                                    listOf(highlight),
                                    AppTheme.typography.body.medium.bold,
                                ),
                                style = AppTheme.typography.body.medium.regular,
                                color = AppTheme.colors.content.secondary,
                                modifier = Modifier,
                            )
                        }
                    }
                }
                // This weighted spacer takes up any height left in the column, pushing content
                // upward when the column is given more height than its children need.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
