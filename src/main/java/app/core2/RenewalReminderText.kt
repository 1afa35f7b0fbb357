/*
 * The plan label the main screen's renewal reminder shows: the subscription's plan name with its
 * billing period, in the "plan (period)" form the subscription screens use.
 */
package app.core2

import ai.leonardo.leonardo.R

/**
 * The label of the plan [name] billed per [period] ("monthly" or "yearly"). [rebrandEnabled] is
 * the rebranded-plan-names flag, which chooses among the known plans' names (planNameLabel); a
 * plan given by its name as text is shown as it is, as a custom plan is, so the flag leaves it
 * unchanged.
 */
@Suppress("UNUSED_PARAMETER")
fun renewalReminderText(name: String, period: UiText, rebrandEnabled: Boolean): UiText =
    ResourceText(R.string.subscription_plan_format, listOf(PlainText(name), period))
