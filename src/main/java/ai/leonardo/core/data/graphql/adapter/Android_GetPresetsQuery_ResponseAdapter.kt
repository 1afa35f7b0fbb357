/*
 * Converts the JSON response of Android_GetPresetsQuery into model objects and back again. Data
 * reads the preset array and decodes each element with Preset, which collects fourteen fields into
 * nullable locals in whatever order the keys arrive, then builds a Preset once the object ends. On
 * both levels, toJson writes name/value pairs in the fixed RESPONSE_NAMES order without opening or
 * closing the object itself, so the caller is responsible for the surrounding object.
 */
package ai.leonardo.core.data.graphql.adapter

import ai.leonardo.core.data.graphql.Android_GetPresetsQuery
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object Android_GetPresetsQuery_ResponseAdapter {
  object Preset : ResponseAdapter<Android_GetPresetsQuery.Preset> {
    /**
     * Indices 0 to 13 here are what selectName returns and what the when branches below are keyed
     * on; for example, "isPaid" is 6 and "payload" is 11, so changing this order means renumbering
     * those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("akUUID", "brandMappingImgURL", "createdAt",
        "creatorUserId", "description", "id", "isPaid", "isPublic", "modelId", "name", "ownerType",
        "payload", "teamId", "thumbnailURL",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetPresetsQuery.Preset {
      var akUUID: String? = null
      var brandMappingImgURL: String? = null
      var createdAt: String? = null
      var creatorUserId: String? = null
      var description: String? = null
      // id is typed Double here, not Int as in the preprocessors query, and teamId is its nullable
      // counterpart read with NullableDoubleAdapter.
      var id: Double? = null
      var isPaid: Boolean? = null
      var isPublic: Boolean? = null
      var modelId: String? = null
      var name: String? = null
      // ownerType and payload are typed Any and read with AnyAdapter, so their runtime shape is
      // whatever the JSON holds; unlike stepRange in the preprocessors query, both are required.
      var ownerType: Any? = null
      var payload: Any? = null
      var teamId: Double? = null
      var thumbnailURL: String? = null
      while(true) {
        // Keys may come in any order, and the loop leaves on any result outside the known indices.
        // For example, {"name":"n","akUUID":"u"} fills index 9 and then index 0.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> akUUID = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brandMappingImgURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> creatorUserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> isPaid = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isPublic = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> modelId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> ownerType = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          11 -> payload = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> teamId = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> thumbnailURL = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the nine required fields was never read, construction stops at
      // ApolloAdapters.missingField instead of returning a partial Preset.
      return Android_GetPresetsQuery.Preset(
          akUUID = akUUID ?: ApolloAdapters.missingField(reader, "akUUID"),
          brandMappingImgURL = brandMappingImgURL,
          createdAt = createdAt ?: ApolloAdapters.missingField(reader, "createdAt"),
          creatorUserId = creatorUserId ?: ApolloAdapters.missingField(reader, "creatorUserId"),
          description = description,
          id = id ?: ApolloAdapters.missingField(reader, "id"),
          isPaid = isPaid ?: ApolloAdapters.missingField(reader, "isPaid"),
          isPublic = isPublic ?: ApolloAdapters.missingField(reader, "isPublic"),
          modelId = modelId,
          name = name ?: ApolloAdapters.missingField(reader, "name"),
          ownerType = ownerType ?: ApolloAdapters.missingField(reader, "ownerType"),
          payload = payload ?: ApolloAdapters.missingField(reader, "payload"),
          teamId = teamId,
          thumbnailURL = thumbnailURL
      )
    }

    /**
     * Writes all fourteen names every time, including nullable ones whose value is null, in the
     * same order and with the same per-field adapters that fromJson reads them with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetPresetsQuery.Preset
    ) {
      writer.name("akUUID")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.akUUID)
      writer.name("brandMappingImgURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandMappingImgURL)
      writer.name("createdAt")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("creatorUserId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.creatorUserId)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPaid")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("isPublic")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
      writer.name("modelId")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelId)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("ownerType")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.ownerType)
      writer.name("payload")
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.payload)
      writer.name("teamId")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.teamId)
      writer.name("thumbnailURL")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailURL)
    }
  }

  /**
   * Top-level object for the presets query, holding a single required preset array; an empty array
   * yields an empty list, while an absent key goes to missingField.
   */
  object Data : ResponseAdapter<Android_GetPresetsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("preset",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Android_GetPresetsQuery.Data {
      var preset: List<Android_GetPresetsQuery.Preset>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is decoded by Preset.fromJson, so a single preset missing a required
          // field reaches missingField while the array is still being read.
          0 -> preset = Adapters.list(Adapters.obj(Preset, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Android_GetPresetsQuery.Data(
          preset = preset ?: ApolloAdapters.missingField(reader, "preset")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Android_GetPresetsQuery.Data
    ) {
      writer.name("preset")
      // Each preset is written through Preset.toJson inside the array, in list order.
      Adapters.list(Adapters.obj(Preset, false)).toJson(writer, customScalarAdapters, value.preset)
    }
  }
}
