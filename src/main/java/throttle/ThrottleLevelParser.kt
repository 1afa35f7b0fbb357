/*
 * Decodes throttle JSON into a ThrottleLevel, yielding null for a JSON null or for any exception
 * thrown while decoding.
 */
package throttle

import app.core.util.MiscUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object ThrottleLevelParser {
    fun parse(throttleJson: String): ThrottleLevel? = try {
        ThrottleLevel.json.decodeFromString(serializer().nullable, throttleJson)
    } catch (e: Exception) {
        null
    }

    /**
     * Supplies the serializer that parse wraps as nullable.
     */
    fun serializer(): KSerializer<ThrottleLevel> = ThrottleLevelSerializer
}
