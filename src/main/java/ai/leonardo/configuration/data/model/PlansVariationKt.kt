@file:JvmName("PlansVariationKt")

package ai.leonardo.configuration.data.model

import S.h_2
import S.i_2
import S.j_2

/**
 * Exhaustive when: a new PlansVariation entry won't compile until mapped here.
 */
fun PlansVariation.convertToDomain(): j_2 = when (this) {
    PlansVariation.VariationOne -> i_2.b
    PlansVariation.OldVariation -> h_2.b
}
