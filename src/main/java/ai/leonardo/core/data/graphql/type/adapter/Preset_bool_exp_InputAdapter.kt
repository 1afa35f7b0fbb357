/*
 * Encodes a recursive boolean filter over presets into request JSON. The logical keys _and, _or
 * and _not pass nested Preset_bool_exp values back into this same adapter, while each column or
 * relationship key delegates to the adapter of its own comparison or bool_exp type. Each nested
 * adapter is wrapped with obj(false), which opens and closes a JSON object around the nested
 * toJson, so every sub-filter lands in its own braces. Only fields whose Optional is Present are
 * written, and they appear in the order of the if-blocks below.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_bool_exp

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the present fields of a [Preset_bool_exp] filter as JSON, nesting the
 * adapters of its sub-expressions. Input-only: reading one fails.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object Preset_bool_exp_InputAdapter : Adapter<Preset_bool_exp> {
  /**
   * Always throws IllegalStateException without reading anything, so this type cannot be decoded
   * from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Preset_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_bool_exp,
  ) {
    // _and and _or hold a nullable list of non-null sub-filters, and each one is written
    // recursively by this adapter. For example, _and = Present(listOf(a, b)) writes
    // "_and":[{...a...},{...b...}]. The recursion depth equals the nesting depth of the value, so
    // a very deep filter means an equally deep call stack.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Preset_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so it is written as one object, or as
    // null when it is Present(null).
    if (value._not is Optional.Present) {
      writer.name("_not")
      Preset_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Preset_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // From here on each key delegates to the comparison adapter for its column's type, and several
    // keys share one adapter. akUUID, creatorUserId and modelId all go through
    // Uuid_comparison_exp_InputAdapter, and id and teamId go through
    // Bigint_comparison_exp_InputAdapter.
    if (value.akUUID is Optional.Present) {
      writer.name("akUUID")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.akUUID)
    }
    if (value.badges is Optional.Present) {
      writer.name("badges")
      BADGE_TYPE_array_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.badges)
    }
    if (value.brandMappingImgURL is Optional.Present) {
      writer.name("brandMappingImgURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.brandMappingImgURL)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorUserId is Optional.Present) {
      writer.name("creatorUserId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.creatorUserId)
    }
    // custom_model, team and user are written with their own bool_exp adapters, so a filter can
    // reach into a related object's fields with the same nested structure. For example, user =
    // Present(u) writes "user":{...} using Users_bool_exp_InputAdapter.
    if (value.custom_model is Optional.Present) {
      writer.name("custom_model")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.custom_model)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.generation_presets_useds is Optional.Present) {
      writer.name("generation_presets_useds")
      Generation_presets_used_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
    // The aggregate key uses a separate aggregate bool_exp adapter, not the one used for
    // generation_presets_useds just above.
    if (value.generation_presets_useds_aggregate is Optional.Present) {
      writer.name("generation_presets_useds_aggregate")
      Generation_presets_used_aggregate_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.generation_presets_useds_aggregate)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.isFeatured is Optional.Present) {
      writer.name("isFeatured")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isFeatured)
    }
    if (value.isPremium is Optional.Present) {
      writer.name("isPremium")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isPremium)
    }
    if (value.isPublic is Optional.Present) {
      writer.name("isPublic")
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.isPublic)
    }
    if (value.modelId is Optional.Present) {
      writer.name("modelId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.modelId)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.ownerType is Optional.Present) {
      writer.name("ownerType")
      OWNER_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.ownerType)
    }
    // payload is compared with Jsonb_comparison_exp_InputAdapter, unlike the plain string columns,
    // which use String_comparison_exp_InputAdapter.
    if (value.payload is Optional.Present) {
      writer.name("payload")
      Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.payload)
    }
    if (value.presetType is Optional.Present) {
      writer.name("presetType")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.presetType)
    }
    if (value.sortOrder is Optional.Present) {
      writer.name("sortOrder")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.sortOrder)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Optional.Present) {
      writer.name("thumbnailURL")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.thumbnailURL)
    }
    // user is the last key written. A field added to Preset_bool_exp needs its own block here, or
    // it never appears in the JSON.
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
  }
}
