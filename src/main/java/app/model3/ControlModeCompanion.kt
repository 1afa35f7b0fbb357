/*
 * Looks up an AlriRenType by its raw value, wrapping any unmatched string in AlriRenFuture
 * instead of failing, and exposes the mode serializer.
 */
package app.model3

object ControlModeCompanion {
    fun serializer(): kotlinx.serialization.KSerializer<AlriRenType> {
        return AlriRenType.serializerDelegate.value
    }

    fun fromRawValue(rawValue: String): AlriRenType {
        val item = AlriRenType.allItems.value.firstOrNull { it.rawValue == rawValue }
        return item ?: AlriRenFuture(rawValue)
    }
}
