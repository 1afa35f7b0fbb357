package app.fieldconfig

import dq.EcEncoder

/**
 * options may hold nulls, and defaultValue may be absent.
 */
data class EnumStrength(
    val options: ArrayList<Any?>,
    val defaultValue: String?,
) : EcEncoder(0)
