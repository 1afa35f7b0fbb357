package app.domain.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import app.domain.models.Future as Future2

class ReferenceResolver {
    open fun serializer(): KSerializer<AlriRenType> = serializer<AlriRenType>()
    companion object {
        // Unknown raw values fall back to a Future2 wrapping the raw value.
        fun fromRawValue(rawValue: String): AlriRenType {
            // The match is exact and case-sensitive, and the first entry with that raw value wins.
            return AlriRenType.all.value.firstOrNull { it.rawValue == rawValue } ?: Future2(rawValue)
        }
    }
}
