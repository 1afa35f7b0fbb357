/*
 * Converts a GeneratedImageFragment to and from Apollo JSON, with the nested IsLiked adapter
 * handling each element of the isLiked list. fromJson makes two passes over one JSON object. The
 * first pass fills four local fields. The reader is then rewound so the unauthenticated fragment
 * adapter can read the same object again. toJson writes the four fields and then lets that
 * fragment adapter add its own keys to the same object.
 */
package ai.leonardo.core.data.graphql.fragment

import com.apollographql.apollo.api.missingField
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GeneratedImageFragmentImpl_ResponseAdapter {
  object GeneratedImageFragment: Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson depend on indexes 0 to 3.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "finalWidth",
        "finalHeight",
        "isLiked")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("finalWidth")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalWidth)
      writer.name("finalHeight")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.finalHeight)
      writer.name("isLiked")
      // Each list element goes through the IsLiked adapter below.
      Adapters.list(Adapters.obj(IsLiked, false)).toJson(writer,
          customScalarAdapters, value.isLiked)
      // No writer.name call comes first, so the fragment's keys are written beside the four above
      // rather than under a key of their own.
      GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.toJson(writer,
          customScalarAdapters, value.generatedImageFragment_Unauthenticated)
    }

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment {
      // Null here means the key has not been seen yet, so after the loop a null for a required
      // field means it was absent.
      var __typename: String? = null
      var finalWidth: Int? = null
      var finalHeight: Int? = null
      var isLiked: List<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked>? = null

      while (true) {
        // Any result outside 0 to 3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> finalWidth = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> finalHeight = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> isLiked = Adapters.list(Adapters.obj(IsLiked,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter can read it again
      reader.rewind()
      // The second pass needs the reader back at the object's start, so it must follow the rewind.
      val generatedImageFragment_Unauthenticated =
          GeneratedImageFragment_UnauthenticatedImpl_ResponseAdapter.GeneratedImageFragment_Unauthenticated.fromJson(reader,
          customScalarAdapters)
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment(
        __typename = __typename ?: missingField(reader, "__typename"),
        finalWidth = finalWidth,
        finalHeight = finalHeight,
        isLiked = isLiked ?: missingField(reader, "isLiked"),
        generatedImageFragment_Unauthenticated = generatedImageFragment_Unauthenticated
      )
    }
  }

  /**
   * Reads and writes one isLiked element, whose only key is generatedImageId.
   */
  object IsLiked: Adapter<ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked> {
    val RESPONSE_NAMES: List<String> = listOf("generatedImageId")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked
    ) {
      writer.name("generatedImageId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.generatedImageId)
    }

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked {
      var generatedImageId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> generatedImageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ai.leonardo.core.data.graphql.fragment.GeneratedImageFragment.IsLiked(
        generatedImageId = generatedImageId ?: missingField(reader, "generatedImageId")
      )
    }
  }
}
