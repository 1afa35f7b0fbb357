package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import em.Adapters
import em.CustomScalarAdapters
import em.ResponseAdapter
import fi.Utils
import im.JsonReader
import im.JsonWriter

object Android_GetPresetsQuery_ResponseAdapter {
  /**
   * Nine fields are required. brandMappingImgURL, description, modelId, teamId and thumbnailURL
   * may be null.
   */
  object Preset : ResponseAdapter<Android_GetPresetsQuery.Preset> {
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
          0 -> akUUID = Adapters.string.fromJson(reader, customScalarAdapters)
          1 -> brandMappingImgURL = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          2 -> createdAt = Adapters.string.fromJson(reader, customScalarAdapters)
          3 -> creatorUserId = Adapters.string.fromJson(reader, customScalarAdapters)
          4 -> description = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          5 -> id = Adapters.double.fromJson(reader, customScalarAdapters)
          6 -> isPaid = Adapters.boolean.fromJson(reader, customScalarAdapters)
          7 -> isPublic = Adapters.boolean.fromJson(reader, customScalarAdapters)
          8 -> modelId = Adapters.nullableString.fromJson(reader, customScalarAdapters)
          9 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
          10 -> ownerType = Adapters.any.fromJson(reader, customScalarAdapters)
          11 -> payload = Adapters.any.fromJson(reader, customScalarAdapters)
          12 -> teamId = Adapters.nullableDouble.fromJson(reader, customScalarAdapters)
          13 -> thumbnailURL = Adapters.nullableString.fromJson(reader, customScalarAdapters)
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
      Adapters.string.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("brandMappingImgURL")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.brandMappingImgURL)
      writer.name("createdAt")
      Adapters.string.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("creatorUserId")
      Adapters.string.toJson(writer, customScalarAdapters, value.creatorUserId)
      writer.name("description")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      Adapters.double.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPaid")
      Adapters.boolean.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("isPublic")
      Adapters.boolean.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("modelId")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.modelId)
      writer.name("name")
      Adapters.string.toJson(writer, customScalarAdapters, value.name)
      writer.name("ownerType")
      Adapters.any.toJson(writer, customScalarAdapters, value.ownerType)
      writer.name("payload")
      Adapters.any.toJson(writer, customScalarAdapters, value.payload)
      writer.name("teamId")
      Adapters.nullableDouble.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("thumbnailURL")
      Adapters.nullableString.toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
  }

  /**
   * The preset list must be present, and an empty list is a valid result.
   */
  object Data : ResponseAdapter<Android_GetPresetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("preset",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetPresetsQuery.Data {
      var preset: List<Android_GetPresetsQuery.Preset>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preset = Adapters.list(Adapters.obj(Preset, false)).fromJson(reader, customScalarAdapters)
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
      Adapters.list(Adapters.obj(Preset, false)).toJson(writer, customScalarAdapters, value.preset)
    }
  }
}
