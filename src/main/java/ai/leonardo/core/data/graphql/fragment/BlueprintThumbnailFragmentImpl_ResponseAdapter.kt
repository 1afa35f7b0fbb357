/*
 * Converts the thumbnail fragment between JSON and its Kotlin object: fromJson collects the url
 * and name fields in any order and then builds the object, and toJson writes both fields back in a
 * fixed order.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BlueprintThumbnailFragmentImpl_ResponseAdapter {
    object BlueprintThumbnailFragment : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment> {
        /**
         * The position of each name here is the index selectName returns, so it must match the
         * when branches in fromJson (0 is url, 1 is name).
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("url", "name"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment {
            var url: String? = null
            var name: String? = null
            // Any selectName result other than 0 or 1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a response lacking either goes to missingField
            // instead of reaching the constructor.
            if (url == null) missingField(reader, "url")
            if (name == null) missingField(reader, "name")
            return ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment(url, name)
        }

        /**
         * Writes only name and value pairs, url before name, without opening or closing an object
         * itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment) {
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
