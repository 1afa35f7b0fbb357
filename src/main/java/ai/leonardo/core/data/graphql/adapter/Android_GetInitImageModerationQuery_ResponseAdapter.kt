/*
 * Converts the init-image moderation query's JSON response to and from the generated Data and
 * Init_image_moderation types. Data.fromJson reads the one top-level key and hands each array
 * element to Init_image_moderation through Adapters.list and Adapters.obj. toJson follows the same
 * path in reverse, writing keys in a fixed order.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetInitImageModerationQuery
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetInitImageModerationQuery_ResponseAdapter {
  object Data : Adapter<Android_GetInitImageModerationQuery.Data> {
    /**
     * Position in this list is the number selectName returns, so index 0 in the when below must
     * stay paired with "init_image_moderation".
     */
    val RESPONSE_NAMES: List<String> = listOf("init_image_moderation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetInitImageModerationQuery.Data {
      // Starts as null so that a response without the key can be detected after the loop; an empty
      // JSON array gives an empty list, not null.
      var _init_image_moderation: List<Android_GetInitImageModerationQuery.Init_image_moderation>? = null
      while (true) {
        // Any result other than 0 ends the loop, and a repeated key makes the later array replace
        // the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _init_image_moderation = Adapters.list(Adapters.obj(Init_image_moderation)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetInitImageModerationQuery.Data(
        init_image_moderation = _init_image_moderation ?: missingField(reader, "init_image_moderation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetInitImageModerationQuery.Data
    ) {
      writer.name("init_image_moderation")
      Adapters.list(Adapters.obj(Init_image_moderation)).toJson(writer, customScalarAdapters, value.init_image_moderation)
    }
  }

  object Init_image_moderation : Adapter<Android_GetInitImageModerationQuery.Init_image_moderation> {
    /**
     * The three names map to indexes 0, 1 and 2 in the when below, so reordering this list without
     * reordering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "initImageId", "checkStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetInitImageModerationQuery.Init_image_moderation {
      var _akUUID: String? = null
      var _initImageId: String? = null
      var _checkStatus: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // Only initImageId uses the nullable string adapter, so a JSON null and an absent key
          // both leave it null and pass the checks below.
          1 -> _initImageId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _checkStatus = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetInitImageModerationQuery.Init_image_moderation(
        akUUID = _akUUID ?: missingField(reader, "akUUID"),
        initImageId = _initImageId,
        checkStatus = _checkStatus ?: missingField(reader, "checkStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Android_GetInitImageModerationQuery.Init_image_moderation
    ) {
      // Writes only name/value pairs in RESPONSE_NAMES order and never opens or closes an object,
      // so the caller must already have one open.
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("initImageId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.initImageId)
      writer.name("checkStatus")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.checkStatus)
    }
  }
}
