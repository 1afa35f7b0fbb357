package throttle

import app.core.util.MiscUtils
import kotlinx.serialization.KSerializer

object ThrottleLevelParser {
    /**
     * Any exception while decoding, including malformed JSON, gives null instead of propagating.
     */
    fun parse(throttleJson: String): ThrottleLevel? = try {
        ThrottleLevel.json.decodeFromString(MiscUtils.nonNullable(serializer()), throttleJson)
    } catch (e: Exception) {
        null
    }

    fun serializer(): KSerializer<ThrottleLevel> = ThrottleLevelSerializer
}
