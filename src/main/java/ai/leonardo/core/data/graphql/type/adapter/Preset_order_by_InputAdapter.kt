/*
 * Serialises a Preset_order_by sort specification into a GraphQL request body, field by field, and
 * refuses to deserialise one. toJson writes only name/value pairs and never calls beginObject or
 * endObject, so it must run inside an object the caller has already opened. Each field is an
 * Optional, and only Present fields reach the writer, so Absent ones leave no key at all. Plain
 * columns go through Order_by_ResponseAdapter, while relation fields nest their own order-by input
 * adapters through Adapters.obj(..., false).
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

/** Input adapter for [Preset_order_by] — write-only; reading one throws. */
object Preset_order_by_InputAdapter : Adapter<Preset_order_by> {
  /**
   * Nothing is returned; the result is the sequence of pairs written to writer, in the fixed order
   * of the blocks below. For a value where only createdAt and name are Present, exactly two pairs
   * are written, createdAt then name, and the other twenty fields are skipped.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_order_by,
  ) {
    // The Present check guards both the key and its value, because writer.name must be followed by
    // exactly one value. Moving the name outside the if would leave a dangling key for Absent
    // fields and break the JSON. A Present holding null still passes the check, so its key is
    // still written.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      // present(...) is handed the Optional field itself rather than its content, and nullable
      // admits a null inside it. Order_by_ResponseAdapter writes the Order_by value; every plain
      // column in this method uses this same chain.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.akUUID)
    }
    if (value.badges is Present) {
      writer.name("badges")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.badges)
    }
    if (value.brandMappingImgURL is Present) {
      writer.name("brandMappingImgURL")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.brandMappingImgURL)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.creatorUserId)
    }
    // custom_model is written as a nested object by wrapping Custom_models_order_by_InputAdapter
    // in Adapters.obj, not through Order_by_ResponseAdapter. The same pattern recurs for
    // generation_presets_useds_aggregate, team and user.
    if (value.custom_model is Present) {
      writer.name("custom_model")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if (value.description is Present) {
      writer.name("description")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.generation_presets_useds_aggregate is Present) {
      writer.name("generation_presets_useds_aggregate")
      // The aggregate field nests a Generation_presets_used_aggregate_order_by object in the same
      // way as custom_model.
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_presets_used_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_presets_useds_aggregate)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isFeatured is Present) {
      writer.name("isFeatured")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.isFeatured)
    }
    if (value.isPremium is Present) {
      writer.name("isPremium")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.isPremium)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.isPublic)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.modelId)
    }
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.name)
    }
    if (value.ownerType is Present) {
      writer.name("ownerType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.ownerType)
    }
    if (value.payload is Present) {
      writer.name("payload")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.payload)
    }
    if (value.presetType is Present) {
      writer.name("presetType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.presetType)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.sortOrder)
    }
    if (value.team is Present) {
      writer.name("team")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.thumbnailURL)
    }
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user)
    }
  }

  /**
   * Any call throws IllegalStateException at once without touching reader, so the reader is left
   * unadvanced. A caller that catches the exception cannot resume parsing past this value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_order_by {
    throw IllegalStateException("Input type used in output position")
  }
}
