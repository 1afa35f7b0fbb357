/*
 * Converts the response of the acceptTOS mutation between JSON and model objects, in both
 * directions. Data handles the top-level object and passes its one acceptTOS value to the
 * AcceptTOS adapter through a nullable wrapper, so that value may be null. AcceptTOS reads three
 * strings and fails when any of them is absent. Each fromJson matches keys by their index in its
 * own RESPONSE_NAMES list.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_AcceptTosMutation_ResponseAdapter {
    object Data : JsonAdapter<Android_AcceptTosMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_AcceptTosMutation.Data {
            var _acceptTOS: Android_AcceptTosMutation.AcceptTOS? = null
            loop@ while (true) {
                // selectName gives the index of the next key found in RESPONSE_NAMES, so 0 means
                // acceptTOS. Any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _acceptTOS = Adapters.nullable(Adapters.obj(AcceptTOS, false)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no missingField check here: if acceptTOS never appeared, Data is built with
            // acceptTOS = null.
            return Android_AcceptTosMutation.Data(acceptTOS = _acceptTOS
            )
        }

        /**
         * Writes only the key and its value without opening an object, so it must run inside an
         * object the caller has already begun.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_AcceptTosMutation.Data) {
            writer.name("acceptTOS")
            Adapters.nullable(Adapters.obj(AcceptTOS, false)).toJson(writer, customScalarAdapters, value.acceptTOS)
        }

        /**
         * This order fixes the indices that the when branches test, so reordering or inserting a
         * name means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "acceptTOS"
        )
    }

    object AcceptTOS : JsonAdapter<Android_AcceptTosMutation.AcceptTOS> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_AcceptTosMutation.AcceptTOS {
            var _acceptedAt: String? = null
            var _tosHash: String? = null
            var _userId: String? = null
            loop@ while (true) {
                // Branches 0, 1 and 2 follow the order of RESPONSE_NAMES below. If a key is
                // repeated, its later value overwrites the earlier one.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _acceptedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _tosHash = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _userId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // All three fields are required. If any key never appeared, missingField throws
            // rather than building a partial object.
            return Android_AcceptTosMutation.AcceptTOS(acceptedAt = _acceptedAt ?: missingField(reader, "acceptedAt"),
                tosHash = _tosHash ?: missingField(reader, "tosHash"),
                userId = _userId ?: missingField(reader, "userId")
            )
        }

        /**
         * Emits acceptedAt, tosHash and userId in that fixed order, each as a non-null string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_AcceptTosMutation.AcceptTOS) {
            writer.name("acceptedAt")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.acceptedAt)
            writer.name("tosHash")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.tosHash)
            writer.name("userId")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "acceptedAt",
            "tosHash",
            "userId"
        )
    }
}
