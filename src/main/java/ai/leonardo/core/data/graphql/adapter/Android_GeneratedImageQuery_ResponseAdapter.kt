/*
 * Converts the generated-image query response between a JSON stream and its Data and Image models.
 * Data reads the single "image" object through Image. Image reads "__typename", calls reader.nextString()!!,
 * and hands the reader to the generated-image fragment adapter. Unlike the list queries, a missing
 * "image" is allowed and leaves it null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GeneratedImageQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Delegates reading/writing the GraphQL response.
 */
public object Android_GeneratedImageQuery_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : Adapter<Android_GeneratedImageQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: bo.f_2, customScalarAdapters: CustomScalarAdapters): Android_GeneratedImageQuery.Data {
      var _image: Android_GeneratedImageQuery.Image? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Image adapter here is wrapped with IntAdapter rather than the StringAdapter list wrapper the
          // "images" queries use, so this field is read as a single object.
          0 -> _image = Image.obj(true).nullable().fromJson(reader,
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
      writer: bo.g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GeneratedImageQuery.Data,
    ) {
      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Image : Adapter<Android_GeneratedImageQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: bo.f_2, customScalarAdapters: CustomScalarAdapters): Android_GeneratedImageQuery.Image {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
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
      val __typename = _typename ?: mk.a_2.z(reader, "__typename")

      return Android_GeneratedImageQuery.Image(
        __typename = __typename,
        generatedImageFragment = generatedImageFragment
      )
    }

    override fun toJson(
      writer: bo.g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GeneratedImageQuery.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow "__typename" in the same object, without a field name of
      // their own.
      GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.toJson(writer,
          customScalarAdapters, value.generatedImageFragment)
    }
  }
}
