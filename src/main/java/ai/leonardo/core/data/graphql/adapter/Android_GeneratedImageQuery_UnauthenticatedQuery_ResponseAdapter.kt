/*
 * Converts the JSON response of the generated-image query into its Data and Image model objects
 * and back, as Apollo adapters. Data reads or writes the "image" key and passes its value through
 * a wrapped Image adapter. Image first reads "__typename", then rewinds the reader so the
 * GeneratedImageFragment_Unauthenticated adapter parses the same object. Both results are stored
 * in one Image.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_GeneratedImageQuery_UnauthenticatedQuery_ResponseAdapter {
  object Data : a_2<Android_GeneratedImageQuery_UnauthenticatedQuery.Data> {
    /**
     * Index 0 of this list is the "image" key, which is why the when branch for 0 reads the image.
     */
    val RESPONSE_NAMES: List<String> = listOf("image")

    override
        fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GeneratedImageQuery_UnauthenticatedQuery.Data {
      // Stays null when no image was read, and Data is then built with a null image.
      var image: Android_GeneratedImageQuery_UnauthenticatedQuery.Image? = null
      while (true) {
        // Only result 0 is handled, and any other result ends the loop.
        when (reader.F0(RESPONSE_NAMES)) {
          // The same wrapping of Image by c_2.c and c_2.b is rebuilt in toJson, so reading and
          // writing use one adapter chain.
          0 -> image = c_2.b(c_2.c(Image, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return Android_GeneratedImageQuery_UnauthenticatedQuery.Data(
        image = image
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GeneratedImageQuery_UnauthenticatedQuery.Data,
    ) {
      writer.d0("image")
      c_2.b(c_2.c(Image,
          true)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  object Image : a_2<Android_GeneratedImageQuery_UnauthenticatedQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
        Android_GeneratedImageQuery_UnauthenticatedQuery.Image {
      var __typename: String? = null
      while (true) {
        when (reader.F0(RESPONSE_NAMES)) {
          // Reading __typename here moves the reader past fields of the object, so the rewind
          // below must come before the fragment adapter runs.
          0 -> __typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object from the start
      reader.rewind()
      val fragment_GeneratedImageFragment_Unauthenticated =
          GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.fromJson(reader,
          customScalarAdapters)
      // A response without "__typename" fails through missingField instead of producing an Image
      // with no type name.
      return Android_GeneratedImageQuery_UnauthenticatedQuery.Image(
        __typename = __typename ?: missingField(reader, "__typename"),
        generatedImageFragment_Unauthenticated = fragment_GeneratedImageFragment_Unauthenticated
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: m_2,
      `value`: Android_GeneratedImageQuery_UnauthenticatedQuery.Image,
    ) {
      // Writes __typename first and then hands the same writer to the fragment adapter, in the
      // order fromJson reads them.
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.toJson(writer,
          customScalarAdapters, value.generatedImageFragment_Unauthenticated)
    }
  }
}
