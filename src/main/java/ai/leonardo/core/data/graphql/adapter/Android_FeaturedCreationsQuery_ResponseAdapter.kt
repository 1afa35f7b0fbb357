/*
 * Parses and writes the featured-creations query result: a root list of images, each image pairing
 * its __typename with the fields of a shared generated-image fragment. Data wraps Image in c_2.c
 * with true and then c_2.a, and Image hands every field except __typename to
 * GeneratedImageFragmentImpl_ResponseAdapter. Reading one image takes two passes over the same
 * JSON object, so the reader must be able to go back to the object's start.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object Android_FeaturedCreationsQuery_ResponseAdapter {
    object Data : a_2<Android_FeaturedCreationsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("images")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_FeaturedCreationsQuery.Data) {
            writer.d0("images")
            // The images list must be present when writing; each element is written through the
            // Image adapter below.
            c_2.a(c_2.c(Image, true)).r(writer, customScalarAdapters, value.images)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FeaturedCreationsQuery.Data {
            var _images: List<Android_FeaturedCreationsQuery.Image>? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _images = c_2.a(c_2.c(Image, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Android_FeaturedCreationsQuery.Data(images = _images ?: missingField(reader, "images"))
        }
    }

    object Image : a_2<Android_FeaturedCreationsQuery.Image> {
        /**
         * Only __typename is read by name here; every other key of the object is left for the
         * fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun toJson(writer: g_2, customScalarAdapters: m_2, value: Android_FeaturedCreationsQuery.Image) {
            writer.d0("__typename")
            c_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written before the fragment, so its adapter puts its fields straight into
            // the same JSON object after __typename.
            GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.toJson(writer, customScalarAdapters, value.generatedImageFragment)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FeaturedCreationsQuery.Image {
            var _typename: String? = null
            while (true) {
                when (reader.F0(RESPONSE_NAMES)) {
                    0 -> _typename = c_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val __typename = _typename
            // Rewind so the fragment adapter reads the same object from the start
            reader.rewind()
            val _fragmentGeneratedImageFragment = GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.fromJson(reader, customScalarAdapters)
            // The __typename check happens only after the fragment has been parsed, so a missing
            // __typename reaches b_2.B after the second pass.
            return Android_FeaturedCreationsQuery.Image(__typename = __typename ?: missingField(reader, "__typename"), generatedImageFragment = _fragmentGeneratedImageFragment)
        }
    }
}
