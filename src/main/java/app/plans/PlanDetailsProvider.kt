/*
 * Where the subscription screen reads the plans on offer from.
 */
package app.plans

import kotlinx.coroutines.flow.Flow

/**
 * Gives the subscription screen the products on offer. The dependency graph builds it over the
 * purchase repository.
 */
interface PlanDetailsProvider {
    /** The products on offer, each time they change. */
    val productConfigState: Flow<ProductConfig>
}
