/*
 * The subscription products on offer, as the subscription screen reads them.
 */
package app.plans

import app.billing.state.PlanDetails

/**
 * One state of the products on offer.
 *
 * @property planDetails the paid plans the store offers; empty when none can be bought, which
 * the subscription screen shows as "unavailable".
 */
data class ProductConfig(val planDetails: List<PlanDetails>)
