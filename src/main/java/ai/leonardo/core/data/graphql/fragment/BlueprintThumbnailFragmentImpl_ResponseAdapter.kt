package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BlueprintThumbnailFragmentImpl_ResponseAdapter {
    object BlueprintThumbnailFragment : Adapter<ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment> {
        /**
         * The position of each name is the index selectName returns, so reordering this list
         * without reordering the when branches swaps fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(arrayOf("url", "name"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment {
            var url: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a response lacking either goes to throwMissingField
            // instead of reaching the constructor.
            if (url == null) missingField(reader, "url")
            if (name == null) missingField(reader, "name")
            return ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment(url, name)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.fragment.BlueprintThumbnailFragment) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
