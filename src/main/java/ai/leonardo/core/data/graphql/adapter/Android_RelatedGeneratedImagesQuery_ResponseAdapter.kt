/*
 * Parses the images list of Android_RelatedGeneratedImagesQuery, where each element pairs its
 * __typename with a GeneratedImageFragment read from the same JSON object, and writes it back.
 * Data maps the images array element by element through Image. Image reads __typename, rewinds,
 * and lets GeneratedImageFragmentImpl_ResponseAdapter parse the whole object again. On output, the
 * fragment's fields are written flat beside __typename rather than under a key of their own.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_RelatedGeneratedImagesQuery_ResponseAdapter {
  object Data : ResponseAdapter<Android_RelatedGeneratedImagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RelatedGeneratedImagesQuery.Data {
      var _images: List<Android_RelatedGeneratedImagesQuery.Image>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through Image, so a two-element images array yields a two-item
          // list. Image is passed to Adapters.obj with true, unlike the false used for the other
          // adapters in these files, and Image is the only adapter here that calls rewind.
          0 -> _images = Adapters.list(Adapters.obj(Image, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_RelatedGeneratedImagesQuery.Data(
        images = _images ?: missingField(reader, "images")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RelatedGeneratedImagesQuery.Data,
    ) {
      writer.name("images")
      Adapters.list(Adapters.obj(Image, true)).toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : ResponseAdapter<Android_RelatedGeneratedImagesQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_RelatedGeneratedImagesQuery.Image {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      val asGeneratedImageFragment = GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so a failure inside the
      // fragment adapter surfaces before a missing __typename does.
      return Android_RelatedGeneratedImagesQuery.Image(
        __typename = __typename ?: missingField(reader, "__typename"),
        generatedImageFragment = asGeneratedImageFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RelatedGeneratedImagesQuery.Image,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      GeneratedImageFragmentImpl_ResponseAdapter.GeneratedImageFragment.toJson(writer,
          customScalarAdapters, value.generatedImageFragment)
    }
  }
}
