/*
 * Serializes a Preset_insert_input value into the fields of a JSON object for a GraphQL request.
 * toJson checks each Optional property in turn and writes a name and value only when it is
 * Present. An Absent property therefore leaves no key at all, while Present(null) writes an
 * explicit null. Keys come out in a fixed alphabetical order, each through an adapter composed for
 * that field's type, and nested relation fields hand off to the other input adapters in this
 * package. No object braces are opened or closed here, so the caller must already have begun an
 * object on the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Preset_insert_input_InputAdapter : Adapter<Preset_insert_input> {
  /**
   * Reading is refused: this type is only ever written into a request, so any call throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Every block follows one pattern: the name is written only inside the Present test, so a key is
   * never emitted without its value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_insert_input,
  ) {
    // Example: akUUID = Absent writes nothing, Present(null) writes "akUUID": null, and
    // Present("x") writes "akUUID": "x".
    if (value.akUUID is Present) {
      writer.name("akUUID")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.akUUID)
    }
    if (value.badges is Present) {
      writer.name("badges")
      // Read the chain outward: list of elements, then nullable so a null list is allowed, then
      // present to unwrap the Optional before writing.
      ApolloAdapters.e.list().nullable().present().toJson(writer,
          customScalarAdapters, value.badges)
    }
    if (value.brandMappingImgURL is Present) {
      writer.name("brandMappingImgURL")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.brandMappingImgURL)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.creatorUserId is Present) {
      writer.name("creatorUserId")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.creatorUserId)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      // Nested relation inputs are wrapped in obj around the named input adapter, with a nullable
      // layer so that a Present null can be written.
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Custom_models_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_model)
    }
    if (value.description is Present) {
      writer.name("description")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.generation_presets_useds is Present) {
      writer.name("generation_presets_useds")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Generation_presets_used_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_presets_useds)
    }
    if (value.id is Present) {
      writer.name("id")
      ApolloAdapters.present(ApolloAdapters.g).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.isFeatured is Present) {
      writer.name("isFeatured")
      ApolloAdapters.present(ApolloAdapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isFeatured)
    }
    if (value.isPremium is Present) {
      writer.name("isPremium")
      ApolloAdapters.present(ApolloAdapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPremium)
    }
    if (value.isPublic is Present) {
      writer.name("isPublic")
      ApolloAdapters.present(ApolloAdapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isPublic)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.modelId)
    }
    if (value.name is Present) {
      writer.name("name")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.ownerType is Present) {
      writer.name("ownerType")
      // ownerType and payload are written through the Any adapter rather than a typed one, unlike
      // the string and boolean fields around them.
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.ownerType)
    }
    if (value.payload is Present) {
      writer.name("payload")
      ApolloAdapters.present(ApolloAdapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.payload)
    }
    if (value.presetType is Present) {
      writer.name("presetType")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.presetType)
    }
    if (value.sortOrder is Present) {
      writer.name("sortOrder")
      ApolloAdapters.present(ApolloAdapters.h).toJson(writer, customScalarAdapters,
          value.sortOrder)
    }
    if (value.team is Present) {
      writer.name("team")
      // team and user build the same present, nullable and obj chain as the relation fields above,
      // but as extension calls starting from the nested adapter.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      ApolloAdapters.present(ApolloAdapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.thumbnailURL is Present) {
      writer.name("thumbnailURL")
      ApolloAdapters.present(ApolloAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.thumbnailURL)
    }
    // user is the last key written, so a new field belongs in its alphabetical place within this
    // sequence of Present blocks.
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
  }
}
