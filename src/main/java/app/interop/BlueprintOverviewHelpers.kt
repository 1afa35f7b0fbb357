/*
 * Helpers the Blueprint overview calls, formerly members of CompatUtils' companion: the counts of a
 * blueprint's items and of its optional steps, and the user-state action built from the user's
 * details (tokens, plan and feature access).
 */
package app.interop

import app.billing2.UserDetails
import app.blueprints.BlueprintsStoreState
import app.blueprints.SetUserStateAction
import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan
import app.model.ProPlan
import app.model.StandardPlan
import app.model2.Plan2
import app.presets.TokenBalance
import app.blueprints.GroupedOption

/** The Blueprint overview's helpers, formerly in CompatUtils' companion object. */
object BlueprintOverviewHelpers {
        /**
         * Turns user details into a SetUserStateAction. The three token counts and the
         * rollover-access flag go into a TokenBalance, the plan is mapped onto Plan2, and the
         * legacy premium features flag is passed through unchanged.
         */
        @JvmStatic
        fun toPlatformTextStyle(user: UserDetails): SetUserStateAction {
            val tokens = TokenBalance(
                user.subscriptionTokens,
                user.rolloverTokens,
                user.topUpTokens,
                user.featureAccess.hasRolloverAccess,
            )
            // Each known plan object maps to the Plan2 entry of the same tier. Every FuturePlan
            // instance falls back to Plan2.Free.
            val plan = when (user.plan) {
                FreePlan -> Plan2.Free
                FreePlusPlan -> Plan2.FreePlus
                BasicPlan -> Plan2.Basic
                StandardPlan -> Plan2.Standard
                ProPlan -> Plan2.Pro
                is FuturePlan -> Plan2.Free
                else -> throw NoWhenBranchMatchedException()
            }
            return SetUserStateAction(
                tokens, plan, user.featureAccess.hasLegacyPremiumFeatures
            )
        }

        /**
         * Sums items across the required steps (a step is available when required): a single
         * input counts 1, a group of images counts its item count, and an optional step counts 0.
         * Example: [required text, required group with 3 items, optional image] gives 4.
         */
        @JvmStatic
        fun countItems(state: BlueprintsStoreState): Int = state.steps.sumOf {
            when {
                !it.isAvailable() -> 0
                it is GroupedOption -> it.items.size
                else -> 1
            }
        }

        /**
         * Counts steps, not items, so an optional multi-choice step adds 1 however many items it
         * has. In the example above the result is 1.
         */
        @JvmStatic
        fun countOptionalItems(state: BlueprintsStoreState): Int = state.steps.count {
            !it.isAvailable()
        }
}
