/*
 * Decodes JSON text into a ThrottleLevel with the shared json instance, returning null for JSON
 * null or any decoding exception.
 */
package app.throttle

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ThrottleLevelCompanion {
    fun parse(throttleJson: String): ThrottleLevel? = try {
        ThrottleLevel.json.decodeFromString(serializer().nullable, throttleJson)
    } catch (e: Exception) {
        null
    }

    fun serializer(): KSerializer<ThrottleLevel> = ThrottleLevelSerializer
}
