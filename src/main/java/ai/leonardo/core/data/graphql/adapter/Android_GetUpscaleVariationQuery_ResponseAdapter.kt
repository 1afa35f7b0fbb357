/*
 * Reads and writes the upscale variation response: an optional variation that combines its own
 * __typename with an UpscaleVariationFragment, which the fragment adapter parses from the same
 * JSON object after the reader is rewound.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetUpscaleVariationQuery
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ValueAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

/** The response adapters of [Android_GetUpscaleVariationQuery]. */
object Android_GetUpscaleVariationQuery_ResponseAdapter {
    /** The query's data: the variation, or null when no variation has the id. */
    object Data : ValueAdapter<Android_GetUpscaleVariationQuery.Data> {
        /**
         * The names the read loop matches by index: index 0 is "variation", the alias the document
         * gives to the by-id lookup.
         */
        val RESPONSE_NAMES: List<String> = listOf("variation")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetUpscaleVariationQuery.Data {
            var _variation: Android_GetUpscaleVariationQuery.Variation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(Variation, true) buffers the variation's JSON object, which lets
                    // Variation.fromJson rewind it, and nullable turns a JSON null into a null
                    // variation.
                    0 -> _variation = ApolloAdapters.nullable(ApolloAdapters.obj(Variation, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the reply has no "variation" key, the field stays null, the same as an explicit
            // null.
            return Android_GetUpscaleVariationQuery.Data(variation = _variation)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUpscaleVariationQuery.Data) {
            writer.name("variation")
            // Writes the same shape fromJson reads: the name, then either null or the buffered
            // variation object.
            ApolloAdapters.nullable(ApolloAdapters.obj(Variation, true)).toJson(writer, customScalarAdapters, value.variation)
        }
    }

    /** One variation: its __typename, then its fragment read again from the object's start. */
    object Variation : ValueAdapter<Android_GetUpscaleVariationQuery.Variation> {
        /**
         * Only __typename is matched here; the fragment's own fields are left for the fragment
         * adapter to read.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetUpscaleVariationQuery.Variation {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding needs the buffered reader that Data's obj(Variation, true) supplies; the
            // loop above has already walked the object, so without it the fragment adapter would
            // start past the fields it needs.
            reader.rewind()
            val upscaleVariationFragment = UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.fromJson(reader,
                    customScalarAdapters)
            // This check runs after the fragment is parsed, so a variation without __typename
            // fails with Apollo's missing-field error rather than being built.
            if (_typename == null) {
                ApolloAdapters.throwMissingField(reader, "__typename")
            }
            return Android_GetUpscaleVariationQuery.Variation(
                __typename = _typename!!,
                upscaleVariationFragment = upscaleVariationFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetUpscaleVariationQuery.Variation) {
            writer.name("__typename")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, the flat
            // shape that fromJson reads back.
            UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.toJson(writer, customScalarAdapters, value.upscaleVariationFragment)
        }
    }
}
