/*
 * Converts the JSON response of the mutation that updates generated images to and from `Data`
 * objects. `Data` reads the `updateGeneratedImagesPublic` key and delegates its object to
 * `UpdateGeneratedImagesPublic`, which reads the `affectedRows` count. The outer field may be
 * null. Inside it, the count is required.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateGeneratedImagesPublicMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateGeneratedImagesPublicMutation_ResponseAdapter {
  /**
   * @see Android_UpdateGeneratedImagesPublicMutation.Data
   */
  public object Data : Adapter<Android_UpdateGeneratedImagesPublicMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateGeneratedImagesPublic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UpdateGeneratedImagesPublicMutation.Data {
      var _updateGeneratedImagesPublic: Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The `nullable` wrapper lets a JSON null produce a Kotlin null before the inner object
          // adapter is consulted.
          0 -> _updateGeneratedImagesPublic = ApolloAdapters.nullable(ApolloAdapters.obj(UpdateGeneratedImagesPublic, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field fallback here. Both an absent key and a JSON null leave the
      // field null, so `{}` gives `Data(updateGeneratedImagesPublic = null)`.
      return Android_UpdateGeneratedImagesPublicMutation.Data(
        updateGeneratedImagesPublic = _updateGeneratedImagesPublic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UpdateGeneratedImagesPublicMutation.Data) {
      writer.name("updateGeneratedImagesPublic")
      ApolloAdapters.nullable(ApolloAdapters.obj(UpdateGeneratedImagesPublic, false)).toJson(writer, customScalarAdapters, value.updateGeneratedImagesPublic)
    }
  }

  /**
   * @see Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic
   */
  public object UpdateGeneratedImagesPublic : Adapter<Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic> {
    public val RESPONSE_NAMES: List<String> = listOf("affectedRows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic {
      var _affectedRows: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nextInt` reads the number directly. For example, `{"affectedRows":3}` yields
          // `affectedRows = 3`.
          0 -> _affectedRows = reader.nextInt()
          else -> break
        }
      }
      // `affectedRows` is required, so an object without it falls back to
      // `AppHelpers.missingField`.
      return Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic(
        affectedRows = _affectedRows ?: missingField(reader, "affectedRows")
      )
    }

    /**
     * Writes a single name/value pair and leaves opening and closing the enclosing object to the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_UpdateGeneratedImagesPublicMutation.UpdateGeneratedImagesPublic,
    ) {
      writer.name("affectedRows")
      ApolloAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.affectedRows)
    }
  }
}
