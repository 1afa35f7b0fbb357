/*
 * Holds the list of product IDs that make up an active plan.
 */
package app.billing.model

data class ActiveElmeLinPlan(val productIds: List<String>)
