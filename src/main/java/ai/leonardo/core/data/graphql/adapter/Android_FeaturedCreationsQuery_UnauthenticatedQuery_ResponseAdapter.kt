/*
 * Converts the unauthenticated featured-creations query response between a JSON stream and its
 * Data and Image models. Data reads the "images" field as a list and hands each element to Image.
 * Image reads "__typename", calls reader.nextString()!!, then passes the same reader to the unauthenticated
 * generated-image fragment adapter, which builds the fragment part of the element. Writing mirrors
 * reading: Data writes "images", and each Image writes "__typename" followed by the fragment's own
 * fields.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_FeaturedCreationsQuery_UnauthenticatedQuery
import ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Delegates reading/writing the GraphQL response.
 */
public object Android_FeaturedCreationsQuery_UnauthenticatedQuery_ResponseAdapter {
  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Data : a_2<Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data> {
    /**
     * The position of each name here matches a branch number in fromJson: 0 is "images". A name
     * added here needs its own branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data {
      var _images: List<Android_FeaturedCreationsQuery_UnauthenticatedQuery.Image>? = null
      // The loop keeps reading while the call returns 0 and ends on any other result, so "images"
      // is the only value ever stored; a repeated "images" overwrites the earlier list.
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _images = c_2.a(c_2.c(Image, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If no "images" value was read, _images is still null and the call given the reader and the
      // field name supplies the value instead.
      val images = _images ?: missingField(reader, "images")

      return Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data(
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_FeaturedCreationsQuery_UnauthenticatedQuery.Data,
    ) {
      writer.d0("images")
      // Uses the same adapter composition as fromJson, so the list written here has the shape
      // fromJson reads back.
      c_2.a(c_2.c(Image, true)).toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Delegates reading/writing the GraphQL field.
   */
  public object Image : a_2<Android_FeaturedCreationsQuery_UnauthenticatedQuery.Image> {
    /**
     * Only "__typename" is matched here; the fragment adapter reads the element's remaining
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Android_FeaturedCreationsQuery_UnauthenticatedQuery.Image {
      var _typename: String? = null
      while (true) {
        when (reader.I0(RESPONSE_NAMES)) {
          0 -> _typename = c_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keep this call between the typename loop and the fragment read: both use the same reader,
      // and the fragment adapter continues from wherever this call leaves it.
      reader.rewind()
      val generatedImageFragment_Unauthenticated =
          GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.fromJson(reader,
          customScalarAdapters)

      // The typename fallback is checked only after the fragment has been read, so the fragment is
      // still parsed when "__typename" is missing.
      val __typename = _typename ?: missingField(reader, "__typename")

      return Android_FeaturedCreationsQuery_UnauthenticatedQuery.Image(
        __typename = __typename,
        generatedImageFragment_Unauthenticated = generatedImageFragment_Unauthenticated
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: m_2,
      `value`: Android_FeaturedCreationsQuery_UnauthenticatedQuery.Image,
    ) {
      writer.d0("__typename")
      c_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes no field name of its own; its fields follow "__typename" in the same
      // object.
      GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.toJson(writer,
          customScalarAdapters, value.generatedImageFragment_Unauthenticated)
    }
  }
}
