/*
 * Numeric strength range with an optional step and default value.
 */
package app.fieldconfig

import app.dimensions.GuidanceStrength as EcEncoder

data class NumericStrength(
    val min: Double,
    val max: Double,
    val step: Double?,
    val defaultValue: Double?,
) : EcEncoder
