/*
 * The display name of a plan tier (its allowance, as the subscription screen names it): the plan's
 * name string, in the newer names when the account's plans are the unlimited ones, and in the short
 * form on a tablet when asked for. The same rules as UiHelpers' planDisplayName, for the plan tiers
 * of ai.leonardo.style that the subscription screen reads.
 */
package app.common

import ai.leonardo.leonardo.R
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.plans.PlanAllowance
import locals.WindowLocals.LocalWindowSizeClass
import locals.isTablet

/**
 * The display name of [allowance]'s plan tier. [useNewPlanNames] (the account's plans are the
 * unlimited ones) picks the newer names (Essential, Premium, Ultimate) for the paid tiers;
 * [isShort] picks their short forms, on a tablet only. Free and Free Plus have one name each.
 */
@Composable
fun formatAllowance(allowance: PlanAllowance, useNewPlanNames: Boolean, isShort: Boolean = false): String {
    val shortForm = isTablet(LocalWindowSizeClass.current) && isShort
    return when (allowance) {
        FreePlan -> stringResource(R.string.general_plan_free)
        FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
        BasicPlan -> stringResource(
            when {
                useNewPlanNames -> R.string.general_plan_essential
                shortForm -> R.string.general_plan_basic_short
                else -> R.string.general_plan_basic
            },
        )
        StandardPlan -> stringResource(
            when {
                useNewPlanNames -> R.string.general_plan_premium
                shortForm -> R.string.general_plan_standard_short
                else -> R.string.general_plan_standard
            },
        )
        ProPlan -> stringResource(
            when {
                useNewPlanNames -> R.string.general_plan_ultimate
                shortForm -> R.string.general_plan_pro_short
                else -> R.string.general_plan_pro
            },
        )
        // A FuturePlan (a tier this build does not know) shows the name it came with.
        else -> allowance.getName()
    }
}
