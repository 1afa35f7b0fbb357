/*
 * Carries a fixed amount and an optional rounding that overrides the inherited rounding property.
 */
package app.rounding

import app.util2.CodecHelpers

data class FixedModifier(val amount: Double, override val rounding: RoundingConfig?) : CodecHelpers() {
    override fun toString(): String = "Fixed(amount=$amount, rounding=$rounding)"
}
