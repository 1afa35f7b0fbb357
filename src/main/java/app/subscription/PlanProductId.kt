/*
 * A store plan's product id as the subscription view model names it when it opens the store's
 * subscription settings for that plan.
 */
package app.subscription

import app.billing.state.PlanDetails

/** The plan's store product id: its id. */
internal val PlanDetails.productId: String
    get() = id
