/*
 * Carries a per-megapixel amount with an optional quantity factor, base minimum, minimum and
 * rounding; the rounding overrides the inherited property, and toString lists every field.
 */
package app.rounding

import app.util2.CodecHelpers

data class MegapixelModifier(
        val amount: Double,
        val quantityFactor: Double?,
        val baseMinimum: Double?,
        val minimum: Double?,
        override val rounding: RoundingConfig?,
) : CodecHelpers() {
    override fun toString(): String =
        "Megapixel(amount=$amount, quantityFactor=$quantityFactor, baseMinimum=$baseMinimum, minimum=$minimum, rounding=$rounding)"
}
