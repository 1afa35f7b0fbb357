/*
 * Renders one page of the subscription plan pager as a card for the plan at that page index. The
 * card is compared against the active plan in the shared SubscriptionContent state, and its
 * selected look follows PagerState.currentPage, so swiping restyles pages without extra state
 * here. A remembered PlanSelectHandler is attached to the card's modifier, built from the
 * discounts, the page and the two shared text-style holders. The card then lays out the title,
 * prices, an action button that receives onPlanSelected, and the feature list, from top to bottom.
 */
package app.subscription2

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.planactions.PlanActionButton
import app.subscription.BillingPeriod
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.components.AppText
import app.ui.components.PopularBadge
import app.ui.compose.PlanTitle
import app.ui.compose.ifElse
import app.designsystem.state.Dimens
import app.ui5.HeaderSpacer
import app.ui5.ItemSpacer
import app.ui5.SectionSpacer
import app.ui5.SpacingSize
import app.ui5.highlightedText

/**
 * Content of one page of the plans pager: a card describing a single subscription plan.
 */
class PlansPagerContent(
    val plans: List<SubscriptionPlan>,
    val state: SubscriptionContent,
    val pagerState: PagerState,
    val discounts: Map<*, *>,
    val borderWidth: Dp,
    val titleStyle: MutableState<TextStyle?>,
    val subtitleStyle: MutableState<TextStyle?>,
    val onPlanSelected: Function1<String, Unit>
) {

    /**
     * Called once per pager page; page must be a valid index into plans, or the lookup below
     * throws. The pager scope argument is not read.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val plan = this.plans[page]
        val currentPlan = state.activePlan.plan

        // A plan counts as current only when both product and billing period match, so the same
        // product offered monthly and yearly gives two pages and only one of them is current.
        val isCurrentPlan = remember(currentPlan, plan.plan) {
            currentPlan.productId == plan.plan.productId &&
                currentPlan.billingPeriod == plan.plan.billingPeriod
        }
        // Finds the first yearly entry with the same product id, or null when none exists;
        // recomputed only when this page's plan changes.
        val yearlyPlan = remember(plan) {
            state.yearlyPlans.firstOrNull { it.plan.productId == plan.plan.productId }
        }

        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
            // The badge is composed before the card, and Box draws later children over earlier
            // ones, so the card paints above the badge wherever they overlap.
            if (plan.isPopular) {
                Layout(
                    content = {
                        PopularBadge(Modifier, RoundedCornerShape(SpacingSize.XSmall.dp))
                    },
                    modifier = Modifier.align(Alignment.TopCenter).then(na.u_2()),
                    measurePolicy = remember { CenteredLayoutPolicy }
                )
            }

            val cardShape = RoundedCornerShape(SpacingSize.Small.dp)
            // Selection depends only on which page the pager has settled on, not on the active
            // subscription.
            val isSelected = pagerState.currentPage == page
            // Re-created when discounts, page or state change; the two style holders are passed in
            // but are not keys.
            val selectHandler = remember(discounts, page, state) {
                PlanSelectHandler(discounts, page, state, titleStyle, subtitleStyle)
            }
            // Only wrap the card in the measuring layout when a positive size is given
            val measuredModifier = if (borderWidth > 0.dp) {
                kb.h0_2.l(Modifier, remember(borderWidth) { PlanCardMeasure(0, borderWidth) })
            } else {
                Modifier
            }
            // The selected card gets the brand surface plus a 1dp border, applied through ifElse
            // below; other cards use the raised surface with no border.
            val cardColor = if (isSelected) {
                AppTheme.colors.brand.subtle.surface
            } else {
                AppTheme.colors.surface.raised
            }
            val cardBorder = BorderStroke(1.dp, AppTheme.colors.border.subtle)

            // Order matters: background and border come before padding so they cover the padded
            // area. Bottom padding is added twice, so with a cardPadding of 16dp the bottom inset
            // is 32dp while the top is 16dp.
            Column(
                modifier = kb.h0_2.p(Modifier.fillMaxWidth().align(Alignment.TopCenter), selectHandler)
                    .then(measuredModifier)
                    .background(cardColor, cardShape)
                    .ifElse(isSelected, Modifier.border(cardBorder, cardShape), Modifier)
                    .padding(horizontal = Dimens.cardPadding, vertical = Dimens.cardPadding)
                    .padding(bottom = Dimens.cardPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                HeaderSpacer()
                PlanTitle(
                    plan.plan.productId,
                    AppTheme.typography.heading.large.semiBold,
                    Modifier,
                    state.tokenInfoState.highlight,
                    null
                )
                ItemSpacer()

                // The struck-through original price appears only when one resolves; blank text is
                // shown as an empty string, but the line is still composed.
                val originalPrice = plan.originalPrice?.resolve()
                if (originalPrice != null) {
                    AppText(
                        text = originalPrice.takeUnless { it.isBlank() } ?: "",
                        style = AppTheme.typography.body.small.regular,
                        color = AppTheme.colors.content.primary,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
                ItemSpacer()

                // A non-blank price subtitle switches the headline to that price with the per-year
                // label; otherwise plan.price is shown with the per-month label.
                val yearlyPrice = plan.priceSubtitle?.resolve()?.takeUnless { it.isBlank() }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    verticalAlignment = Alignment.Bottom
                ) {
                    AppText(
                        text = yearlyPrice ?: plan.price.resolve(),
                        style = AppTheme.typography.body.xLarge.medium,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.alignByBaseline()
                    )
                    AppText(
                        text = stringResource(
                            if (yearlyPrice != null) R.string.subscription_per_year else R.string.subscription_per_month
                        ),
                        style = AppTheme.typography.body.small.regular,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.alignByBaseline()
                    )
                }
                ItemSpacer()

                // This check uses the unfiltered subtitle, so a blank subtitle still adds this
                // text with an empty string and its bottom padding, while a non-blank one shows
                // plan.price as the monthly breakdown.
                val yearlyPriceText = plan.priceSubtitle?.resolve()
                if (yearlyPriceText != null) {
                    val costBreakdown = if (yearlyPrice != null) {
                        stringResource(R.string.subscription_cost_breakdown_per_month_yearly, plan.price.resolve())
                    } else {
                        ""
                    }
                    AppText(
                        text = costBreakdown,
                        style = AppTheme.typography.body.large.regular,
                        color = AppTheme.colors.content.primary,
                        modifier = Modifier.padding(bottom = Dimens.itemSpacing),
                        textAlign = TextAlign.Center
                    )
                }

                // A pending downgrade is passed to the button only on the page whose plan is the
                // downgrade target.
                val pendingDowngrade = state.downgradePendingState?.takeIf { plan.plan == it.targetPlan }
                // The yearly alternative is offered only from monthly pages that have a yearly
                // plan with the same product id.
                val yearlyAlternative =
                    if (plan.plan.billingPeriod == BillingPeriod.MONTHLY && yearlyPlan != null) yearlyPlan else null
                PlanActionButton(state, plan, onPlanSelected, isCurrentPlan, pendingDowngrade, yearlyAlternative)
                SectionSpacer()

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    AppText(
                        text = plan.featuresTitle.first.resolve(),
                        style = AppTheme.typography.body.large.medium,
                        color = AppTheme.colors.content.primary
                    )
                    // Each feature is a pair of text and optional highlight, drawn as a bullet
                    // row.
                    for ((feature, highlight) in plan.features) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            AppText(
                                text = "\u2022",
                                style = AppTheme.typography.body.medium.regular,
                                color = AppTheme.colors.content.secondary
                            )
                            val featureText = feature.resolve()
                            // A missing highlight becomes an empty string, so highlightedText
                            // always receives a one-element list.
                            val highlightText = highlight?.resolve() ?: ""
                            AppText(
                                text = highlightedText(
                                    AppTheme.colors.content.primary,
                                    featureText,
                                    listOf(highlightText),
                                    AppTheme.typography.body.medium.semiBold
                                ),
                                style = AppTheme.typography.body.medium.regular,
                                color = AppTheme.colors.content.secondary
                            )
                        }
                    }
                }
                // Takes the remaining height of the card column when it is bounded, keeping the
                // content pinned to the top.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
