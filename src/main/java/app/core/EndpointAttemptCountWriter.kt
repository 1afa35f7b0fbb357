/*
 * Records a timestamp for one endpoint in a JSON map kept in the data store under
 * ENDPOINT_ATTEMPT_COUNT_MAP. write() reads the stored map, sets this writer's endpoint to its
 * timestamp, encodes the map back to JSON and writes it, all between lock() and unlock() on
 * storageProvider.a. readAttemptCounts() turns a blank value, the JSON literal null or undecodable
 * text into an empty map. Each failure is logged rather than thrown.
 */
package app.core

import com.braze.enums.DataStoreKey
import com.braze.enums.DataStoreValueType
import com.braze.storage.DataStoreProvider
import com.braze.storage.e_2
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import com.braze.support.DataStoreUtils
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

internal class EndpointAttemptCountWriter(
    private val storageProvider: e_2,
    private val endpoint: String,
    private val timestamp: Long
) {
    suspend fun write() {
        val lock = storageProvider.a
        // Taking the lock before the read and releasing it in finally keeps the read, update and
        // write under one lock and frees it even when a step throws.
        lock.lock()
        try {
            // Put the value for the current endpoint into the attempt count map
            val map = readAttemptCounts()
            // This replaces any earlier value for the same endpoint. For example, stored {"/a":5}
            // with endpoint "/b" and timestamp 9 becomes {"/a":5,"/b":9}.
            map[endpoint] = timestamp

            // Set data in the storage provider
            val key = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
            // When the key is not declared as a map type, nothing is written and the error is only
            // logged.
            if (key.type != DataStoreValueType.MAP) {
                BrazeLogger.brazelog(DataStoreProvider.TAG, Priority.E) {
                    "Cannot write map for key $key: key is not of map type"
                }
            } else {
                try {
                    val utils = DataStoreUtils
                    val encodedMap: String = try {
                        Json.encodeToString(MapSerializer(String.serializer(), Long.serializer()), map)
                    } catch (e2: Exception) {
                        // On an encoding failure the text "{}" is still written, so the stored map
                        // becomes empty.
                        utils.brazelog(Priority.E, e2) { "Failed to encode map" }
                        "{}"
                    }

                    storageProvider.writeData(key, encodedMap)
                } catch (e3: Exception) {
                    BrazeLogger.brazelog(DataStoreProvider.TAG, Priority.E, e3) {
                        "Failed to write map for key $key"
                    }
                }
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Returns the attempt count map from the data store or an empty map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readAttemptCounts(): MutableMap<String, Long> {
        // This is the same type guard as in write(): a key that is not a map type yields an empty
        // mutable map.
        val key = DataStoreKey.ENDPOINT_ATTEMPT_COUNT_MAP
        if (key.type != DataStoreValueType.MAP) {
            BrazeLogger.brazelog(DataStoreProvider.TAG, Priority.E) {
                "Cannot read map for key $key: key is not of map type"
            }
            return LinkedHashMap()
        }

        try {
            // If the stored value is not a String, the cast throws and the outer catch returns an
            // empty map.
            val jsonMapString = storageProvider.readData(key, "") as String
            if (jsonMapString.isBlank()) {
                return LinkedHashMap()
            }

            var map: Map<String, Long> = emptyMap()
            val utils = DataStoreUtils
            // Besides blank text, the JSON literal null also leaves map empty.
            if (!jsonMapString.isBlank() && jsonMapString.trim().toString() != "null") {
                try {
                    // Pick the map serializer by the type of the map's values
                    val valueClass: KClass<*> = Long::class
                    // valueClass is fixed to Long, so the Long serializer is the one chosen.
                    val mapSerializer: DeserializationStrategy<Map<String, Any>>? = when (valueClass) {
                        Long::class -> MapSerializer(String.serializer(), Long.serializer())
                        Boolean::class -> MapSerializer(String.serializer(), Boolean.serializer())
                        Int::class -> MapSerializer(String.serializer(), Int.serializer())
                        Double::class -> MapSerializer(String.serializer(), Double.serializer())
                        Float::class -> MapSerializer(String.serializer(), Float.serializer())
                        else -> null
                    }

                    if (mapSerializer != null) {
                        map = Json.decodeFromString(mapSerializer, jsonMapString) as Map<String, Long>
                    } else {
                        utils.brazelog(Priority.E) { "Unsupported map value type" }
                    }
                } catch (e2: Exception) {
                    // Malformed JSON, or values that do not decode as longs, is logged together
                    // with the raw text, and map stays empty.
                    utils.brazelog(Priority.E, e2) { "Failed to decode map from json: $jsonMapString" }
                }
            }

            // Copying into a mutable map lets write() add its entry.
            return map.toMutableMap()
        } catch (e: Exception) {
            BrazeLogger.brazelog(DataStoreProvider.TAG, Priority.E, e) {
                "Failed to read map for key $key"
            }
            return LinkedHashMap()
        }
    }
}
