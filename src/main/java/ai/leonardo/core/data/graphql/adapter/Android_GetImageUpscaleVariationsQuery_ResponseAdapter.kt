/*
 * Reads and writes the upscale variations response: an optional image that holds an id and a list
 * of variations. Data delegates to Image, and Image passes each list element to Variation.
 * Variation combines its own __typename with an UpscaleVariationFragment, which a separate
 * fragment adapter parses from the same JSON object. Because two readers consume one object,
 * Variation must read its field, rewind, and only then let the fragment adapter read.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetImageUpscaleVariationsQuery
import ai.leonardo.core.data.graphql.fragment.UpscaleVariationFragmentImpl_ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ValueAdapter
import kotlin.collections.listOf
import kotlin.collections.listOf

object Android_GetImageUpscaleVariationsQuery_ResponseAdapter {
    object Data : ValueAdapter<Android_GetImageUpscaleVariationsQuery.Data> {
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("image")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetImageUpscaleVariationsQuery.Data {
            var _image: Android_GetImageUpscaleVariationsQuery.Image? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and a JSON null both leave image as null, and no missing-field
                // error follows.
                0 -> _image = ApolloAdapters.nullable(ApolloAdapters.obj(Image, false)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return Android_GetImageUpscaleVariationsQuery.Data(
              image = _image
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetImageUpscaleVariationsQuery.Data) {
            writer.name("image")
            ApolloAdapters.nullable(ApolloAdapters.obj(Image, false)).toJson(writer, customScalarAdapters, value.image)
        }
    }

    object Image : ValueAdapter<Android_GetImageUpscaleVariationsQuery.Image> {
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "variations")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetImageUpscaleVariationsQuery.Image {
            var _id: kotlin.String? = null
            var _variations: kotlin.collections.List<Android_GetImageUpscaleVariationsQuery.Variation>? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other object adapters in these files, Variation is wrapped with true,
                // and its fromJson calls rewind on the reader.
                1 -> _variations = ApolloAdapters.list(ApolloAdapters.obj(Variation, true)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Both id and variations are required; an empty variations array still passes this
            // check.
            if (_id == null) {
              ApolloAdapters.throwMissingField(reader, "id")
            }
            if (_variations == null) {
              ApolloAdapters.throwMissingField(reader, "variations")
            }
            return Android_GetImageUpscaleVariationsQuery.Image(
              id = _id!!,
              variations = _variations!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetImageUpscaleVariationsQuery.Image) {
            writer.name("id")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("variations")
            ApolloAdapters.list(ApolloAdapters.obj(Variation, true)).toJson(writer, customScalarAdapters, value.variations)
        }
    }

    object Variation : ValueAdapter<Android_GetImageUpscaleVariationsQuery.Variation> {
        val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): Android_GetImageUpscaleVariationsQuery.Variation {
            var _typename: kotlin.String? = null
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = ApolloAdapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Go back to the start of the object so the fragment adapter reads the same fields.
            reader.rewind()
            // The fragment adapter reads the same object again from its start, after __typename
            // has already been taken by the loop above.
            val upscaleVariationFragment = UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.fromJson(reader,
                    customScalarAdapters)
            // This check runs after the fragment is parsed, so a fragment parse error is raised
            // before a missing __typename would be reported.
            if (_typename == null) {
              ApolloAdapters.throwMissingField(reader, "__typename")
            }
            return Android_GetImageUpscaleVariationsQuery.Variation(
              __typename = _typename!!,
              upscaleVariationFragment = upscaleVariationFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_GetImageUpscaleVariationsQuery.Variation) {
            writer.name("__typename")
            ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // No name is written for the fragment, so its fields go into the same object as
            // __typename.
            UpscaleVariationFragmentImpl_ResponseAdapter.UpscaleVariationFragment.toJson(writer, customScalarAdapters, value.upscaleVariationFragment)
        }
    }
}
