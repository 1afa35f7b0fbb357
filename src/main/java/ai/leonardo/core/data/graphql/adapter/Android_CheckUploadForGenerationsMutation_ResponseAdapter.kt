/*
 * Reads and writes the response of the checkUploadForGenerations mutation. Data allows its
 * checkUploadForGenerations value to be null or absent. The nested CheckUploadForGenerations
 * adapter requires a boolean canDelete and throws through missingField when that key never
 * appeared. The key order in each RESPONSE_NAMES list decides the index that the matching fromJson
 * branch tests.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CheckUploadForGenerationsMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_CheckUploadForGenerationsMutation_ResponseAdapter {
    object Data : JsonAdapter<Android_CheckUploadForGenerationsMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CheckUploadForGenerationsMutation.Data {
            var _checkUploadForGenerations: Android_CheckUploadForGenerationsMutation.CheckUploadForGenerations? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Through the nullable wrapper, this branch accepts a JSON null as well as an
                    // object.
                    0 -> _checkUploadForGenerations = Adapters.nullable(Adapters.obj(CheckUploadForGenerations, false)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no missingField check here. An absent or null key gives Data with
            // checkUploadForGenerations = null.
            return Android_CheckUploadForGenerationsMutation.Data(checkUploadForGenerations = _checkUploadForGenerations
            )
        }

        /**
         * The checkUploadForGenerations key is always written, even when its value is null,
         * through the same nullable wrapper used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CheckUploadForGenerationsMutation.Data) {
            writer.name("checkUploadForGenerations")
            Adapters.nullable(Adapters.obj(CheckUploadForGenerations, false)).toJson(writer, customScalarAdapters, value.checkUploadForGenerations)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "checkUploadForGenerations"
        )
    }

    object CheckUploadForGenerations : JsonAdapter<Android_CheckUploadForGenerationsMutation.CheckUploadForGenerations> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_CheckUploadForGenerationsMutation.CheckUploadForGenerations {
            // canDelete is held as a nullable Boolean so that an absent key is distinct from
            // false. A value of false is kept, because only null reaches missingField.
            var _canDelete: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _canDelete = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return Android_CheckUploadForGenerationsMutation.CheckUploadForGenerations(canDelete = _canDelete ?: missingField(reader, "canDelete")
            )
        }

        /**
         * Writes one key and its value only, inside an object the caller has already begun.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_CheckUploadForGenerationsMutation.CheckUploadForGenerations) {
            writer.name("canDelete")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.canDelete)
        }

        /**
         * Index 0 here is the value the fromJson branch matches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "canDelete"
        )
    }
}
