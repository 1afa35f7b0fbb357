package app.fieldconfig

import app.dimensions.GuidanceStrength as EcEncoder

/**
 * Each option names one strength value (its value); defaultValue may be absent.
 */
data class EnumStrength(
    val options: List<EnumOptionEntry>,
    val defaultValue: String?,
) : EcEncoder
