// The subscription screen's plans and prices as the DI graph builds them (SwitchingProvider,
// branch 40): the billing repository's subscription products, turned into the plans on offer.
package app.di

import app.billing.state.PlanDetails
import app.billing3.BillingRepository
import app.creations.SubscriptionPlansMapper
import app.plans.PlanDetailsProvider
import app.plans.PriceProvider
import app.plans.ProductConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The plans on offer read from [billingRepository]: each list of subscription products the store
 * reports is mapped to its plans (SubscriptionPlansMapper: the Essential and Premium offers plus a
 * Free entry per billing period), of which the paid ones make the [ProductConfig]. It also stands
 * as the screen's [PriceProvider], the prices being part of those plans.
 */
class SubscriptionPlansSource(private val billingRepository: BillingRepository) :
    PlanDetailsProvider, PriceProvider {

    override val productConfigState: Flow<ProductConfig> =
        flow<Any?> { billingRepository.subscriptionProductsFlow.collect(SubscriptionPlansMapper(this)) }
            .map { plans -> ProductConfig((plans as List<*>).filterIsInstance<PlanDetails>()) }
}
