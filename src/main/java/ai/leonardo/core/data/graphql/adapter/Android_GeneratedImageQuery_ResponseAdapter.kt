/*
 * Converts the generated-image query response between a JSON stream and its Data and Image models.
 * Data reads the single "image" object through Image. Image reads "__typename", calls reader.nextString()!!,
 * and hands the reader to the generated-image fragment adapter. Unlike the list queries, a missing
 * "image" is allowed and leaves it null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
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
public object Android_GeneratedImageQuery_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : a_2<Android_GeneratedImageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_GeneratedImageQuery.Data {
      var _image: Android_GeneratedImageQuery.Image? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          // The Image adapter here is wrapped with c_2.b rather than the c_2.a list wrapper the
          // "images" queries use, so this field is read as a single object.
          0 -> _image = c_2.b(c_2.c(Image, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // There is no fallback: if "image" never appeared, _image stays null and Data is built with
      // image = null.
      return Android_GeneratedImageQuery.Data(
        image = _image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_GeneratedImageQuery.Data,
    ) {
      writer.d0("image")
      c_2.b(c_2.c(Image, true)).toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Image : a_2<Android_GeneratedImageQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_GeneratedImageQuery.Image {
      var _typename: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keep this call between the typename loop and the fragment read; the fragment adapter
      // continues from where it leaves the shared reader.
      reader.rewind()
      val generatedImageFragment =
          GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.fromJson(reader,
          customScalarAdapters)

      // Checked after the fragment is read, so the whole element is consumed before a missing
      // "__typename" is handled.
      val __typename = _typename ?: missingField(reader, "__typename")

      return Android_GeneratedImageQuery.Image(
        __typename = __typename,
        generatedImageFragment = generatedImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_GeneratedImageQuery.Image,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow "__typename" in the same object, without a field name of
      // their own.
      GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.toJson(writer,
          customScalarAdapters, value.generatedImageFragment)
    }
  }
}
