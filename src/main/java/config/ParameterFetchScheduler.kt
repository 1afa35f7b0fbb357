/*
 * The remote product configuration as the billing manager reads it: which token packages are on
 * sale, by Play product id. The billing manager waits for the first fetched value before it asks
 * Play for those products.
 */
package config

import kotlinx.coroutines.flow.Flow

/**
 * Source of the fetched remote product parameters.
 */
interface ParameterFetchScheduler {

    /** The product parameters each time they are fetched; the first value waits for a fetch. */
    fun awaitValue(): Flow<ProductParameters>
}

/**
 * One fetch of the product parameters.
 *
 * @property queueReference the token packages on sale.
 */
data class ProductParameters(val queueReference: TokenPackageIds)

/**
 * The Play product ids of the token packages on sale.
 *
 * @property set the product ids, each of them one of the packages the app knows.
 */
data class TokenPackageIds(val set: Set<String>)
