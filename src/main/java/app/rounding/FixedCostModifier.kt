/*
 * Data holder for a fixed amount and an optional rounding config, which the rounding() override
 * returns.
 */
package app.rounding

import app.serialize.ListNodeBase

data class FixedCostModifier(val amount: Double, val rounding: RoundingConfig?) : ListNodeBase() {
    override fun rounding(): RoundingConfig? {
        return rounding
    }

    override fun toString(): String = "Fixed(amount=$amount, rounding=$rounding)"
}
