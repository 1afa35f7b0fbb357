package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import fi.Utils

object Android_GetPresetsQuery_ResponseAdapter {
  /**
   * Nine fields are required. brandMappingImgURL, description, modelId, teamId and thumbnailURL
   * may be null.
   */
  object Preset : Adapter<Android_GetPresetsQuery.Preset> {
    /**
     * The index order must match branches 0 to 13 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "brandMappingImgURL", "createdAt",
        "creatorUserId", "description", "id", "isPaid", "isPublic", "modelId", "name", "ownerType",
        "payload", "teamId", "thumbnailURL",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetPresetsQuery.Preset {
      var akUUID: String? = null
      var brandMappingImgURL: String? = null
      // createdAt is kept as the raw string. No date parsing happens here.
      var createdAt: String? = null
      var creatorUserId: String? = null
      var description: String? = null
      // id and teamId are read as doubles, so a JSON id of 42 is held as 42.0. Compare these as
      // numbers, not as formatted strings.
      var id: Double? = null
      var isPaid: Boolean? = null
      var isPublic: Boolean? = null
      var modelId: String? = null
      var name: String? = null
      // ownerType and payload are untyped values, but they use the non-null any adapter, so both
      // must be present and non-null.
      var ownerType: Any? = null
      var payload: Any? = null
      var teamId: Double? = null
      var thumbnailURL: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> akUUID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brandMappingImgURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creatorUserId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> modelId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> ownerType = AnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> payload = AnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> teamId = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> thumbnailURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the nine required fields was never read, construction stops at
      // Utils.missingField instead of returning a partial Preset.
      return Android_GetPresetsQuery.Preset(
          akUUID = akUUID ?: Utils.missingField(reader, "akUUID"),
          brandMappingImgURL = brandMappingImgURL,
          createdAt = createdAt ?: Utils.missingField(reader, "createdAt"),
          creatorUserId = creatorUserId ?: Utils.missingField(reader, "creatorUserId"),
          description = description,
          id = id ?: Utils.missingField(reader, "id"),
          isPaid = isPaid ?: Utils.missingField(reader, "isPaid"),
          isPublic = isPublic ?: Utils.missingField(reader, "isPublic"),
          modelId = modelId,
          name = name ?: Utils.missingField(reader, "name"),
          ownerType = ownerType ?: Utils.missingField(reader, "ownerType"),
          payload = payload ?: Utils.missingField(reader, "payload"),
          teamId = teamId,
          thumbnailURL = thumbnailURL
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetPresetsQuery.Preset
    ) {
      writer.name("akUUID")
      StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("brandMappingImgURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandMappingImgURL)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("creatorUserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.creatorUserId)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("isPublic")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("modelId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("ownerType")
      AnyAdapter.toJson(writer, customScalarAdapters, value.ownerType)
      writer.name("payload")
      AnyAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("teamId")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("thumbnailURL")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
  }

  /**
   * The preset list must be present, and an empty list is a valid result.
   */
  object Data : Adapter<Android_GetPresetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("preset",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetPresetsQuery.Data {
      var preset: List<Android_GetPresetsQuery.Preset>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preset = Preset.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetPresetsQuery.Data(
          preset = preset ?: Utils.missingField(reader, "preset")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetPresetsQuery.Data
    ) {
      writer.name("preset")
      Preset.obj(false).list().toJson(writer, customScalarAdapters, value.preset)
    }
  }
}
