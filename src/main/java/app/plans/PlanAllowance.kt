/*
 * A plan's allowance as the subscription screen names it: the plan tier (Free, Basic, Standard, Pro,
 * ...), whose allowance the screen formats and which it compares with the free plan.
 */
package app.plans

/** A plan's allowance, named by its plan tier. */
typealias PlanAllowance = ai.leonardo.style.TimeoutPolicy
