/*
 * Configuration option holding a weight's allowed minimum and maximum and its selected value.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class Weight(
    val weightMin: Double,
    val weightMax: Double,
    val selectedWeight: Double
) : ConfigOption()
