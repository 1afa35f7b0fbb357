/*
 * Converts the user-generated-images query response between a JSON stream and its Data and Image
 * models. Data reads "images" as a list, and each element goes through Image. Image reads
 * "__typename", calls reader.nextString()!!, and passes the same reader on to the generated-image fragment
 * adapter. toJson repeats these steps in the same order for output.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Delegates reading/writing the GraphQL response.
 */
public object Android_FetchUserGeneratedImagesQuery_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : a_2<Android_FetchUserGeneratedImagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FetchUserGeneratedImagesQuery.Data {
      var _images: List<Android_FetchUserGeneratedImagesQuery.Image>? = null
      while (true) {
        // Branch 0 lines up with "images" in RESPONSE_NAMES; any other result ends the loop.
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _images = c_2.a(c_2.c(Image, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "images" never appeared, the call given the reader and the name supplies the value
      // instead of null.
      val images = _images ?: missingField(reader, "images")

      return Android_FetchUserGeneratedImagesQuery.Data(
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_FetchUserGeneratedImagesQuery.Data,
    ) {
      writer.d0("images")
      c_2.a(c_2.c(Image, true)).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Image : a_2<Android_FetchUserGeneratedImagesQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FetchUserGeneratedImagesQuery.Image {
      var _typename: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Must stay after the typename loop and before the fragment read, because the fragment
      // adapter reads on from the same reader.
      reader.rewind()
      val generatedImageFragment =
          GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.fromJson(reader,
          customScalarAdapters)

      // Checked after the fragment is read, so a missing "__typename" is only handled once the
      // whole element has been consumed.
      val __typename = _typename ?: missingField(reader, "__typename")

      return Android_FetchUserGeneratedImagesQuery.Image(
        __typename = __typename,
        generatedImageFragment = generatedImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_FetchUserGeneratedImagesQuery.Image,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after "__typename", into the same object.
      GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.toJson(writer,
          customScalarAdapters, value.generatedImageFragment)
    }
  }
}
