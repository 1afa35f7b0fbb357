/*
 * Converts the check-image mutation's response between reader/writer streams and the Data and
 * CheckImage objects. Data handles only the checkImage field and delegates it to the CheckImage
 * object through c_2 wrappers, so the nested object is parsed and written by CheckImage's own
 * methods. Each fromJson asks the reader for the next field's index in its RESPONSE_NAMES and
 * stores the value. Each toJson writes the field names in that same order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_CreateCheckImageMutation
import ai.leonardo.core.data.graphql.type.ImageModerationStatus
import ai.leonardo.core.data.graphql.type.adapter.ImageModerationStatus_ResponseAdapter
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.missingField

object Android_CreateCheckImageMutation_ResponseAdapter {
  object Data: a_2<Android_CreateCheckImageMutation.Data> {
    /**
     * The index that reader.F0 returns is a position in this list, so the when branches must stay
     * aligned with its order.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkImage")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_CreateCheckImageMutation.Data {
      var _checkImage: Android_CreateCheckImageMutation.CheckImage? = null
      while(true) {
        // Any index other than 0 ends the loop, so if the field is never matched, _checkImage
        // stays null.
        when(reader.F0(RESPONSE_NAMES)) {
          0 -> _checkImage = c_2.b(c_2.c(CheckImage, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return Android_CreateCheckImageMutation.Data(
        checkImage = _checkImage
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Android_CreateCheckImageMutation.Data,
    ) {
      writer.d0("checkImage")
      c_2.b(c_2.c(CheckImage, false)).toJson(writer, customScalarAdapters, value.`checkImage`)
    }
  }

  object CheckImage: a_2<Android_CreateCheckImageMutation.CheckImage> {
    /**
     * Index 0 goes to initImageId and index 1 goes to checkStatus; reordering this list means
     * renumbering the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("initImageId", "checkStatus")

    override fun fromJson(reader: f_2, customScalarAdapters: m_2): Android_CreateCheckImageMutation.CheckImage {
      var _initImageId: String? = null
      var _checkStatus: ImageModerationStatus? = null

      while(true) {
        when(reader.F0(RESPONSE_NAMES)) {
          0 -> _initImageId = c_2.a.fromJson(reader, customScalarAdapters)
          1 -> _checkStatus = ImageModerationStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: when either is still null after the loop, b_2.B is called with
      // the reader and that field's name instead of passing null on.
      return Android_CreateCheckImageMutation.CheckImage(
        initImageId = _initImageId ?: missingField(reader, "initImageId"),
          checkStatus = _checkStatus ?: missingField(reader, "checkStatus")
      )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Android_CreateCheckImageMutation.CheckImage,
    ) {
      writer.d0("initImageId")
      c_2.a.toJson(writer, customScalarAdapters, value.`initImageId`)
      writer.d0("checkStatus")
      ImageModerationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.`checkStatus`)
    }
  }
}
