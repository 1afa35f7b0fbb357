/*
 * The subscription page's plans variation as the remote flag "subscription-page-plans-variation"
 * selects it: the plans as they stand, or the first new variation. The main screen keeps a stored
 * offer only under the new one.
 */
package app.configuration

import kotlinx.serialization.Serializable

/**
 * Which plans the subscription page shows; [DEFAULT] is the flag's fallback.
 */
@Serializable(with = PlansVariationDomainSerializer::class)
sealed class PlansVariationDomain {

    /** The plans as they stand, for every user the flag puts in no variation. */
    data object Default : PlansVariationDomain()

    /** The first new plans variation ("subscription-page-plans-variation-1"). */
    data object VariationOne : PlansVariationDomain()

    companion object {
        /** The flag's fallback: the plans as they stand. */
        val DEFAULT: PlansVariationDomain get() = Default
    }
}
