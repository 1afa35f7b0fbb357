/*
 * Converts the core generated-image fragment and its nested user to and from JSON. The outer
 * adapter reads seven fields in any order and hands the user field to the User adapter, wrapped so
 * that a null user is accepted. It then enforces id, url, createdAt and nsfw before building the
 * object. toJson mirrors this, writing every field in a fixed order with nulls included. Both
 * adapters hold only their name lists, so they can be shared.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GeneratedImageCoreFragmentImpl_ResponseAdapter {
    object GeneratedImageCoreFragment : Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment> {
        /**
         * Branch numbers in fromJson are the positions in this list, so id is 0 and public is 6.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id", "url", "createdAt", "nsfw", "user", "motionMP4URL", "public"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment {
            var id: String? = null
            var url: String? = null
            var createdAt: String? = null
            var nsfw: Boolean? = null
            var user: ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment.User? = null
            var motionMP4URL: String? = null
            var public: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // nsfw uses the non-nullable boolean adapter, unlike public, which uses the
                    // nullable one.
                    3 -> nsfw = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The User adapter below parses the user object, and the nullable wrapper lets
                    // a JSON null give a null user instead of reaching that adapter.
                    4 -> user = Adapters.nullable(Adapters.obj(ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragmentImpl_ResponseAdapter.User, false)).fromJson(reader, customScalarAdapters)
                    5 -> motionMP4URL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> public = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these four are required, while user, motionMP4URL and public may stay null, as
            // when a response omits them.
            if (id == null) missingField(reader, "id")
            if (url == null) missingField(reader, "url")
            if (createdAt == null) missingField(reader, "createdAt")
            if (nsfw == null) missingField(reader, "nsfw")
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment(id, url, createdAt, nsfw, user, motionMP4URL, public)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("createdAt")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("nsfw")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.nsfw)
            writer.name("user")
            // Uses the same wrapped User adapter as fromJson, so a null user is written as a JSON
            // null.
            Adapters.nullable(Adapters.obj(ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragmentImpl_ResponseAdapter.User, false)).toJson(writer, customScalarAdapters, value.user)
            writer.name("motionMP4URL")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.motionMP4URL)
            writer.name("public")
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.public)
        }
    }

    /**
     * Reads the nested user object with id required and username optional, and writes both names
     * back, with username as null when unset.
     */
    object User : Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment.User> {
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("id", "username"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment.User {
            var id: String? = null
            var username: String? = null
            // Stops on any selectName result other than 0 or 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> username = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A user lacking id goes to missingField, which throws, so the outer read of the image
            // fails too.
            if (id == null) missingField(reader, "id")
            return ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment.User(id, username)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.fragment.GeneratedImageCoreFragment.User) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("username")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        }
    }
}
