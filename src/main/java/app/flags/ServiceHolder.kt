/*
 * The JSON format that the remote flags' values are decoded with.
 */
package app.flags

import kotlinx.serialization.json.Json

/**
 * Holds the one JSON format of the flag parsers; keys the app doesn't know are skipped, as the
 * other remote-config readers do.
 */
object ServiceHolder {
    private val json: Json = Json { ignoreUnknownKeys = true }

    /** The shared JSON format. */
    @JvmStatic
    fun getInstance(): Json = json
}
