/*
 * Builds a lookup from lower-cased model identifiers to CollectionProvider entries, each holding a
 * name and an optional thumbnail URL, out of a release's JSON schemas. loadModelNames fetches the
 * schemas through ReleaseLookupContinuation on the default dispatcher, flattens each one through
 * extractModelNames, and collapses the pairs into a map. Any failure other than cancellation is
 * logged and yields an empty map. getModelMap runs a separate task and reduces each entry of its
 * result to the provider's name.
 */
package app.coroutine

import datastore.DataStoreFlagEvaluator
import errors.NonFatalException
import feature.flags.ModelMatrixActiveReleaseFlag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.auth.session.AuthSessionManager
import app.tracks.TrackFormatHelper
import app.state6.SuspendTaskRunner
import app.flow2.ReleaseCache
import app.flow2.ReleaseLookupContinuation
import app.util.CommonUtils
import java.io.Serializable
import java.util.Locale

class ModelNameProvider(
    val schemasRepository: ReleaseCache,
    val dataSource: TrackFormatHelper,
    val exceptionLogger: AuthSessionManager
) {
    @Volatile
    var cachedSchemas: Pair<*, *>? = null

    suspend fun getModelMap(): Serializable {
        // The runner's result is cast to a Map whose values must be CollectionProvider; any other
        // shape throws ClassCastException.
        val modelMap = CommonUtils.runOnDefault(SuspendTaskRunner(18, this, null)) as Map<*, *>
        // LinkedHashMap keeps the source map's iteration order in the name-only copy.
        val modelMap2 = LinkedHashMap<Any?, String>()
        for (entry in modelMap.entries) {
            modelMap2.put(entry.key, (entry.value as CollectionProvider).name)
        }
        return modelMap2
    }

    suspend fun loadDefaultKey(): String {
        val name = (this.dataSource.delegate as DataStoreFlagEvaluator).evaluate(ModelMatrixActiveReleaseFlag).firstOrNull() as String?
        if (name != null) {
            return if (name.isNotEmpty()) name else ""
        }
        return ""
    }

    suspend fun loadModelNames(release: String): Map<String, CollectionProvider> {
        return try {
            val value = (CommonUtils.runOnDefault(ReleaseLookupContinuation(this.schemasRepository, release, null)) as Pair<*, *>).second as List<*>
            val arrayList = ArrayList<Pair<String, CollectionProvider>>()
            for (next2 in value) {
                // An element that is not a JsonElement throws here and is caught below, so a
                // single bad schema leaves the whole result empty.
                arrayList.addAll(extractModelNames(next2 as JsonElement))
            }
            // toMap keeps the last pair for a repeated key, so if two schemas both list id "v1",
            // the second schema's provider wins.
            arrayList.toMap()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            this.exceptionLogger.logFailure(NonFatalException("Error building MM model names", e))
            emptyMap()
        }
    }

    companion object {
        /**
         * Without a non-blank leo:model_config.name the result is an empty list. Otherwise
         * gen_motion_model_enum and id from the config and const from the model object are
         * gathered, null or blank ones are dropped, and each is paired, lower-cased, with one
         * shared CollectionProvider. For example, enum "Gen3", id "" and const "GEN3" give two
         * pairs, both keyed "gen3".
         */
        fun extractModelNames(o: JsonElement): List<Pair<String, CollectionProvider>> {
            if (o is JsonObject) {
                val value = o.get("properties")
                if (value != null) {
                    // jsonObject throws if properties or model is not an object, and that
                    // exception reaches the catch in loadModelNames.
                    val field = value.jsonObject.get("model")
                    if (field != null) {
                        val modelObject = field.jsonObject
                        val value2 = modelObject.get("leo:model_config")
                        val objectSchema = if (value2 != null) value2.jsonObject else null
                        if (objectSchema != null) {
                            val value3 = objectSchema.get("name")
                            var s: String? = null
                            if (value3 != null) {
                                val primitive = value3.jsonPrimitive
                                // A JSON null becomes Kotlin null rather than the text "null", and
                                // a blank name counts the same as a missing one.
                                s = if (primitive is JsonNull) null else primitive.content
                                if (s == null || s.isBlank()) {
                                    s = null
                                }
                            }
                            if (s != null) {
                                // With as?, a ui:metadata that is not an object counts as absent
                                // instead of throwing.
                                val metadata = modelObject.get("ui:metadata") as? JsonObject
                                var imageUrl: String? = null
                                if (metadata != null) {
                                    val value5 = metadata.get("thumbnail_url")
                                    if (value5 != null) {
                                        val primitive2 = value5.jsonPrimitive
                                        val s2 = if (primitive2 is JsonNull) null else primitive2.content
                                        imageUrl = if (s2 != null && !s2.isBlank()) s2 else null
                                    }
                                }
                                val modelInfo = CollectionProvider(s, imageUrl)
                                val value6 = objectSchema.get("gen_motion_model_enum")
                                // jsonPrimitive throws when the field holds an object or array,
                                // which aborts the whole schema.
                                val s3 = if (value6 != null && value6.jsonPrimitive !is JsonNull) value6.jsonPrimitive.content else null
                                val value7 = objectSchema.get("id")
                                val s4 = if (value7 != null && value7.jsonPrimitive !is JsonNull) value7.jsonPrimitive.content else null
                                val value8 = modelObject.get("const")
                                val s5 = if (value8 != null && value8.jsonPrimitive !is JsonNull) value8.jsonPrimitive.content else null
                                val arrayList = ArrayList<String>()
                                for (next in arrayOf(s3, s4, s5).filterNotNull()) {
                                    if (!next.isBlank()) {
                                        arrayList.add(next)
                                    }
                                }
                                val arrayList2 = ArrayList<Pair<String, CollectionProvider>>(arrayList.size)
                                for (next in arrayList) {
                                    // Locale.ROOT keeps the lower-casing independent of the device
                                    // locale.
                                    val lowerCase = next.lowercase(Locale.ROOT)
                                    val entry = Pair(lowerCase, modelInfo)
                                    arrayList2.add(entry)
                                }
                                return arrayList2
                            }
                        }
                    }
                }
            }
            return emptyList()
        }
    }
}
