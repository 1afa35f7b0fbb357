/*
 * Data holder for an amount, optional quantityFactor, baseMinimum and minimum values, and a
 * rounding config; rounding() returns that config, and toString prints it with every other field.
 */
package app.rounding

import app.serialize.ListNodeBase

data class MegapixelCostModifier(
    val amount: Double,
    val quantityFactor: Double?,
    val baseMinimum: Double?,
    val minimum: Double?,
    val rounding: RoundingConfig?,
) : ListNodeBase() {
    override fun rounding(): RoundingConfig? {
        return rounding
    }

    override fun toString(): String =
        "Megapixel(amount=$amount, quantityFactor=$quantityFactor, baseMinimum=$baseMinimum, minimum=$minimum, rounding=$rounding)"
}
