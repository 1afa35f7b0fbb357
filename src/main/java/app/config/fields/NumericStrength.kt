/*
 * A strength setting given as a numeric range with an optional step and default.
 */
package app.config.fields

import app.blueprint2.ParcelFieldReader

data class NumericStrength(
    val min: Double,
    val max: Double,
    val step: Double?,
    val defaultValue: Double?,
) : ParcelFieldReader()
