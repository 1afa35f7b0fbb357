/*
 * Converts the JSON response of the user-details mutation to and from `Data` objects. `Data` reads
 * the nullable `updateUserDetails` object and delegates it to `UpdateUserDetails`, which reads an
 * optional `id` string. Nothing in this response is required, so absent keys or JSON nulls simply
 * leave fields null.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UpdateUserDetailsMutation_ResponseAdapter {
  /**
   * @see Android_UpdateUserDetailsMutation.Data
   */
  public object Data : Adapter<Android_UpdateUserDetailsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateUserDetails")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UpdateUserDetailsMutation.Data {
      var _updateUserDetails: Android_UpdateUserDetailsMutation.UpdateUserDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable` is applied around the object adapter, so a JSON null here never reaches
          // `UpdateUserDetails.fromJson`.
          0 -> _updateUserDetails = ApolloAdapters.nullable(ApolloAdapters.obj(UpdateUserDetails, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missing-field fallback, so an absent key also gives null.
      return Android_UpdateUserDetailsMutation.Data(
        updateUserDetails = _updateUserDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UpdateUserDetailsMutation.Data) {
      writer.name("updateUserDetails")
      ApolloAdapters.nullable(ApolloAdapters.obj(UpdateUserDetails, false)).toJson(writer, customScalarAdapters, value.updateUserDetails)
    }
  }

  /**
   * @see Android_UpdateUserDetailsMutation.UpdateUserDetails
   */
  public object UpdateUserDetails : Adapter<Android_UpdateUserDetailsMutation.UpdateUserDetails> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UpdateUserDetailsMutation.UpdateUserDetails {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `NullableStringAdapter` accepts either a string or a JSON null. For example,
          // `{"id":null}` and `{}` both yield `id = null`.
          0 -> _id = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_UpdateUserDetailsMutation.UpdateUserDetails(
        id = _id
      )
    }

    /**
     * Writes only the name/value pair. The surrounding object is handled by the wrapper in `Data`.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UpdateUserDetailsMutation.UpdateUserDetails) {
      writer.name("id")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
