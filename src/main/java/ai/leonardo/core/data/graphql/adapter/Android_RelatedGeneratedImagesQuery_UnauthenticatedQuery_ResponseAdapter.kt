/*
 * Reads and writes the response of Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery, a
 * list of images that each combine a __typename with a GeneratedImageFragment_Unauthenticated.
 * Data hands every array element to Image. Image picks out __typename, rewinds to the start of the
 * element and passes the whole element to the fragment adapter, so the fragment's fields sit flat
 * in the element rather than under a nested key. Writing mirrors this: __typename first, then the
 * fragment's fields into the same object, with the braces left to the caller.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter
import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery_ResponseAdapter {
  object Data : ResponseAdapter<Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data {
      var _images: List<Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Image>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing images key throws below, but the list itself is built by applying Image to
          // every element in order.
          0 -> _images = Adapters.list(Adapters.obj(Image, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data(
        images = _images ?: missingField(reader, "images")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Data,
    ) {
      writer.name("images")
      Adapters.list(Adapters.obj(Image, true)).toJson(writer, customScalarAdapters, value.images)
    }
  }

  object Image : ResponseAdapter<Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Image {
      var __typename: String? = null
      // Whatever key stops this loop, the rewind below returns to the element's start, so the
      // fragment adapter still sees every key, including __typename.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the start of the same object again
      reader.rewind()
      val asGeneratedImageFragment_Unauthenticated =
          GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.fromJson(reader,
          customScalarAdapters)
      // __typename is validated only now, after the fragment has already consumed the element.
      return Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Image(
        __typename = __typename ?: missingField(reader, "__typename"),
        generatedImageFragment_Unauthenticated = asGeneratedImageFragment_Unauthenticated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_RelatedGeneratedImagesQuery_UnauthenticatedQuery.Image,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields after __typename into the same open object.
      GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.toJson(writer,
          customScalarAdapters, value.generatedImageFragment_Unauthenticated)
    }
  }
}
