/*
 * Looks up a GeneratorMode by its raw value, wrapping any unmatched string in AlriRenFuture
 * instead of failing, and exposes the mode serializer.
 */
package app.model3

object ControlModeCompanion {
    fun serializer(): kotlinx.serialization.KSerializer<GeneratorMode> {
        return GeneratorMode.serializerDelegate.value
    }

    fun fromRawValue(rawValue: String): GeneratorMode {
        val item = GeneratorMode.allItems.value.firstOrNull { it.rawValue == rawValue }
        return item ?: AlriRenFuture(rawValue)
    }
}
