/*
 * Converts a data-layer PlansVariation into the domain enum aliased j_2, pairing OldVariation with
 * Default.
 */
@file:JvmName("PlansVariationKt")

package ai.leonardo.configuration.data.model

import app.configuration.PlansVariationDomain as j_2

fun PlansVariation.convertToDomain(): j_2 = when (this) {
    PlansVariation.VariationOne -> j_2.VariationOne
    PlansVariation.OldVariation -> j_2.Default
}
