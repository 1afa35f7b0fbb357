/*
 * Reads and writes the element fragment as JSON. fromJson accepts the nine fields in any order,
 * keeping each in a nullable local. Afterwards it requires akUUID, name and baseModel and leaves
 * the rest null when they are absent. toJson writes all nine back in declaration order through the
 * same string and double adapters, so a round trip keeps the same set of fields.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ElementFragmentImpl_ResponseAdapter {
    object ElementFragment : Adapter<ai.leonardo.core.data.graphql.fragment.ElementFragment> {
        /**
         * Each name's index is the branch number used in fromJson, so adding a field means
         * appending it here and adding a matching branch and constructor argument.
         */
        val RESPONSE_NAMES: List<String> = listOf(*arrayOf("akUUID", "name", "urlImage", "baseModel", "weightDefault", "weightMin", "weightMax", "videoUrl", "description"))

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.ElementFragment {
            var akUUID: String? = null
            var name: String? = null
            var urlImage: String? = null
            var baseModel: String? = null
            var weightDefault: Double? = null
            var weightMin: Double? = null
            var weightMax: Double? = null
            var videoUrl: String? = null
            var description: String? = null
            // A field that appears twice is overwritten by its later value, and any result outside
            // 0 to 8 stops the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> urlImage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> baseModel = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // The three weights use the nullable double adapter, so a response that omits
                    // them or sends null yields an element whose weightDefault, weightMin and
                    // weightMax are all null.
                    4 -> weightDefault = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    5 -> weightMin = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> weightMax = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    7 -> videoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only these three fields are enforced, and missingField handles any of them that
            // never appeared in the object.
            if (akUUID == null) missingField(reader, "akUUID")
            if (name == null) missingField(reader, "name")
            if (baseModel == null) missingField(reader, "baseModel")
            return ai.leonardo.core.data.graphql.fragment.ElementFragment(akUUID, name, urlImage, baseModel, weightDefault, weightMin, weightMax, videoUrl, description)
        }

        /**
         * Nullable values are still written with their names, so absent optional fields come out
         * as explicit nulls rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ai.leonardo.core.data.graphql.fragment.ElementFragment) {
            writer.name("akUUID")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
            writer.name("name")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("urlImage")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlImage)
            writer.name("baseModel")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.baseModel)
            writer.name("weightDefault")
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightDefault)
            writer.name("weightMin")
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightMin)
            writer.name("weightMax")
            Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.weightMax)
            writer.name("videoUrl")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
            writer.name("description")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }
}
