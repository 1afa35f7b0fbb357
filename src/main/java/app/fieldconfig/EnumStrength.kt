package app.fieldconfig

import app.dimensions.GuidanceStrength as EcEncoder

/**
 * options may hold nulls, and defaultValue may be absent.
 */
data class EnumStrength(
    val options: ArrayList<Any?>,
    val defaultValue: String?,
) : EcEncoder
