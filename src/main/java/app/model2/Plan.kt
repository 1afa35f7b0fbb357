/*
 * The name under which the omni generator's store state (app.omni.ui.PrireRoStoreState) types the
 * subscription plan: the plan of this package, Plan2 (Free, FreePlus, Basic ...).
 */
package app.model2

/** The user's subscription plan, as the store states keep it. */
typealias Plan = Plan2
