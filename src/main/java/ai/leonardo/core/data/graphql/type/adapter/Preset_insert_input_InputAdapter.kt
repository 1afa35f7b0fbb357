package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Preset_insert_input
import adapterutils.Strings
import rn.Adapter
import rn.Present
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes a preset insert object as GraphQL input. Input types only travel to the server, so this
 * adapter can write but not read.
 */
object Preset_insert_input_InputAdapter : Adapter<Preset_insert_input> {
  /**
   * Reading this type is never valid, so any attempt throws an illegal-state error instead of
   * returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_insert_input = throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Writes name/value pairs only. Opening and closing the enclosing JSON object is left to whoever
   * calls this.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_insert_input,
  ) {
    // Every field follows one rule: skip it unless it is Present. An absent field sends no key at
    // all. A Present holding null still writes the key, with an explicit null value.
    if (value.akUUID is Present) {
      writer.name("akUUID")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.akUUID)
    }
    // badges goes through a different helper than the string fields. Keep this adapter paired with
    // the field's declared type if either changes.
    if (value.badges is Present) {
      writer.name("badges")
      ExpressionHelpers.toPredicate(rn.Adapters.e).toJson(writer,
          customScalarAdapters, value.badges)
    }
    if (value.brandMappingImgURL is Present) {
      writer.name("brandMappingImgURL")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.brandMappingImgURL)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.creatorUserId)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      rn.Adapters.present(rn.Adapters.nullable(rn.Adapters.obj(Custom_models_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_model)
    }
    if (value.description is Present) {
      writer.name("description")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.generation_presets_useds is Present) {
      writer.name("generation_presets_useds")
      rn.Adapters.present(rn.Adapters.nullable(rn.Adapters.obj(Generation_presets_used_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
    if (value.id is Present) {
      writer.name("id")
      rn.Adapters.present(rn.Adapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isFeatured is Present) {
      writer.name("isFeatured")
      rn.Adapters.present(rn.Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isFeatured)
    }
    if (value.isPremium is Present) {
      writer.name("isPremium")
      rn.Adapters.present(rn.Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPremium)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      rn.Adapters.present(rn.Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPublic)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.modelId)
    }
    if (value.name is Present) {
      writer.name("name")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.ownerType is Present) {
      writer.name("ownerType")
      rn.Adapters.present(rn.Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.ownerType)
    }
    if (value.payload is Present) {
      writer.name("payload")
      rn.Adapters.present(rn.Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.payload)
    }
    if (value.presetType is Present) {
      writer.name("presetType")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.presetType)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      rn.Adapters.present(rn.Adapters.h).toJson(writer, customScalarAdapters,
          value.sortOrder)
    }
    // team and user use helpers from Strings rather than present(nullable(obj(...))). The Present
    // check still decides whether the key appears.
    if (value.team is Present) {
      writer.name("team")
      Strings.objectRelation(Teams_obj_rel_insert_input_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      rn.Adapters.present(rn.Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      rn.Adapters.present(rn.Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.thumbnailURL)
    }
    if (value.user is Present) {
      writer.name("user")
      Strings.objectRelationOrNull(Users_obj_rel_insert_input_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.user)
    }
  }
}
