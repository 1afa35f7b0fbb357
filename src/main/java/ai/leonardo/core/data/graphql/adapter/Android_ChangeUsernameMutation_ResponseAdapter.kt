/*
 * Reads and writes the response of the changeUsername mutation. Data requires a changeUsername
 * object and passes it to the ChangeUsername adapter, which collects id, username, success and a
 * list of usernameVariations. Each fromJson loop matches keys by their position in RESPONSE_NAMES
 * and ends when selectName returns any other value. Each toJson writes the same keys back in the
 * list's order, inside an object the caller has opened.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_ChangeUsernameMutation_ResponseAdapter {
    object Data : JsonAdapter<Android_ChangeUsernameMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ChangeUsernameMutation.Data {
            var _changeUsername: Android_ChangeUsernameMutation.ChangeUsername? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _changeUsername = Adapters.obj(ChangeUsername, false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing changeUsername key leaves the local null, and missingField then throws, so
            // Data never holds a null changeUsername.
            return Android_ChangeUsernameMutation.Data(changeUsername = _changeUsername ?: missingField(reader, "changeUsername")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ChangeUsernameMutation.Data) {
            writer.name("changeUsername")
            Adapters.obj(ChangeUsername, false).toJson(writer, customScalarAdapters, value.changeUsername)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "changeUsername"
        )
    }

    object ChangeUsername : JsonAdapter<Android_ChangeUsernameMutation.ChangeUsername> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_ChangeUsernameMutation.ChangeUsername {
            var _id: String? = null
            var _username: String? = null
            var _success: Boolean? = null
            // Each local stays null until its key is read, which is how the checks below tell an
            // absent key from a present one.
            var _usernameVariations: List<String>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // username is the only optional field here, so it is read with
                    // NullableStringAdapter and gets no missingField check.
                    1 -> _username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is read through StringAdapter, so the whole array is
                    // consumed by this call before the loop asks for the next key.
                    3 -> _usernameVariations = Adapters.list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id, success and usernameVariations are required, while username may stay null. An
            // empty list or success = false still counts as present, because only null triggers
            // missingField.
            return Android_ChangeUsernameMutation.ChangeUsername(id = _id ?: missingField(reader, "id"),
                username = _username,
                success = _success ?: missingField(reader, "success"),
                usernameVariations = _usernameVariations ?: missingField(reader, "usernameVariations")
            )
        }

        /**
         * Writes the four keys in RESPONSE_NAMES order. The username key is always written, even
         * when its value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_ChangeUsernameMutation.ChangeUsername) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
            writer.name("success")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
            writer.name("usernameVariations")
            Adapters.list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.usernameVariations)
        }

        /**
         * The branch indices 0 to 3 in fromJson come from this order, so inserting a name means
         * renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "username",
            "success",
            "usernameVariations"
        )
    }
}
