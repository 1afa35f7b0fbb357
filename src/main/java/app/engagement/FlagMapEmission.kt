/*
 * Holds a flag map together with the source that produced it. Equality compares the flag contents
 * but requires the very same source instance.
 */
package app.engagement

import featureflags.FlagSource

class FlagMapEmission(
    val flags: HashMap<String, Any?>,
    val source: FlagSource
) {
    override fun equals(other: Any?): Boolean = this === other || other is FlagMapEmission && flags == other.flags && source === other.source

    override fun hashCode(): Int = 31 * flags.hashCode() + source.hashCode()

    override fun toString(): String = "FlagMapEmission(flags=$flags, source=$source)"
}
