/*
 * Converts the JSON response of the image-upload mutation to and from `Data` objects. `Data` reads
 * the nullable `uploadImage` object and passes it to `UploadImage`, which collects three optional
 * strings. No field here is required, so a partial or null response still yields an object. The
 * `toJson` methods write the same keys back in a fixed order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_UploadImageMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Android_UploadImageMutation_ResponseAdapter {
  /**
   * @see Android_UploadImageMutation.Data
   */
  public object Data : Adapter<Android_UploadImageMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("uploadImage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UploadImageMutation.Data {
      var _uploadImage: Android_UploadImageMutation.UploadImage? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for `uploadImage` becomes a null field without invoking
          // `UploadImage.fromJson`.
          0 -> _uploadImage = ApolloAdapters.nullable(ApolloAdapters.obj(UploadImage, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_UploadImageMutation.Data(
        uploadImage = _uploadImage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UploadImageMutation.Data) {
      writer.name("uploadImage")
      ApolloAdapters.nullable(ApolloAdapters.obj(UploadImage, false)).toJson(writer, customScalarAdapters, value.uploadImage)
    }
  }

  /**
   * @see Android_UploadImageMutation.UploadImage
   */
  public object UploadImage : Adapter<Android_UploadImageMutation.UploadImage> {
    /**
     * The order of this list defines the indices 0, 1 and 2 matched in `fromJson`. Reordering it
     * without updating the branches would assign values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
    "uploadId", "url", "fields"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Android_UploadImageMutation.UploadImage {
      var _uploadId: String? = null
      var _url: String? = null
      var _fields: String? = null
      while (true) {
        // Keys may arrive in any order. Each matched index stores its value, and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _uploadId = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fields = ApolloAdapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absent keys stay null. For example, `{"uploadId":"a"}` yields `uploadId = "a"`, `url =
      // null`, `fields = null`.
      return Android_UploadImageMutation.UploadImage(
        uploadId = _uploadId,
        url = _url,
        fields = _fields
      )
    }

    /**
     * Always writes all three keys, emitting JSON null for missing values, so a round trip turns
     * absent keys into explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Android_UploadImageMutation.UploadImage) {
      writer.name("uploadId")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.uploadId)
      writer.name("url")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("fields")
      ApolloAdapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fields)
    }
  }
}
