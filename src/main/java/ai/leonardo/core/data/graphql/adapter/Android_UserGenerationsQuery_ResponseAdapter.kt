/*
 * Converts the JSON response of the user-generations query to and from `Data` objects. `Data`
 * reads the required `generations` array and parses each element with `Generation`. That adapter
 * first reads `__typename` and `cursor`, then rewinds the reader so
 * `GenerationFragmentImpl_ResponseAdapter` can parse the same object again for the fragment's
 * fields. Writing reverses this, putting the two own fields and the fragment's fields into one
 * object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UserGenerationsQuery
import ai.leonardo.core.data.graphql.fragment.GenerationFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UserGenerationsQuery_ResponseAdapter {
  /**
   * @see Android_UserGenerationsQuery.Data
   */
  public object Data : Adapter<Android_UserGenerationsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("generations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UserGenerationsQuery.Data {
      var _generations: List<Android_UserGenerationsQuery.Generation>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only object wrapper in these adapters built with `true` rather than
          // `false`. It pairs with `Generation.fromJson` rewinding the reader, so change the two
          // together.
          0 -> _generations = ApolloAdapters.list(ApolloAdapters.obj(Generation, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing `generations` key falls back to `AppHelpers.missingField`. An empty array yields
      // an empty list.
      return Android_UserGenerationsQuery.Data(
        generations = _generations ?: missingField(reader, "generations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UserGenerationsQuery.Data) {
      writer.name("generations")
      ApolloAdapters.list(ApolloAdapters.obj(Generation, true)).toJson(writer, customScalarAdapters, value.generations)
    }
  }

  /**
   * @see Android_UserGenerationsQuery.Generation
   */
  public object Generation : Adapter<Android_UserGenerationsQuery.Generation> {
    public val RESPONSE_NAMES: List<String> = listOf(
    "__typename", "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UserGenerationsQuery.Generation {
      var __typename: String? = null
      var cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `!!` means a JSON null for `__typename` or `cursor` throws `NullPointerException`
          // at once, rather than reaching the missing-field fallback below.
          0 -> __typename = reader.nextString()!!
          1 -> cursor = reader.nextString()!!
          else -> break
        }
      }
      // Go back to the start of the object so the fragment adapter reads it as well
      reader.rewind()
      // The fragment adapter is read from the start of the same object, so it sees every key,
      // including the two already read above.
      val generationFragment =
          GenerationFragmentImpl_ResponseAdapter.GenerationFragment.fromJson(reader,
          customScalarAdapters)
      // The missing-field checks run only after the fragment has been parsed. For example, an
      // element with no `cursor` key still goes through the fragment adapter before
      // `AppHelpers.missingField` is reached.
      return Android_UserGenerationsQuery.Generation(
        __typename = __typename ?: missingField(reader, "__typename"),
        cursor = cursor ?: missingField(reader, "cursor"),
        generationFragment = generationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UserGenerationsQuery.Generation) {
      writer.name("__typename")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("cursor")
      ApolloAdapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      // The fragment's fields are written into the same object right after `__typename` and
      // `cursor`, with no nested key for the fragment.
      GenerationFragmentImpl_ResponseAdapter.GenerationFragment.toJson(writer, customScalarAdapters, value.generationFragment)
    }
  }
}
