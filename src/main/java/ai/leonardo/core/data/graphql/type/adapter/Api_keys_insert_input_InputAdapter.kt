package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for inserting one api_keys row. Only Present fields are sent, so unset
 * columns are left out of the request entirely.
 */
public object Api_keys_insert_input_InputAdapter : Adapter<Api_keys_insert_input> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_insert_input  {
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_insert_input,
  ) {
    // createdAt, deletedAt and lastUsed are compared as timestamps in the filter adapter. Here
    // they are written as plain strings, with no parsing or checking.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    // Relation fields nest their own insert inputs, and each is wrapped as a JSON object by
    // Adapters.obj.
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Custom_models_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deletedAt)
    }
    if (value.generated_image_variation_generics is Present) {
      writer.name("generated_image_variation_generics")
      Generated_image_variation_generic_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Gpt_prompts_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    // id, key and userId are uuids in the filter adapter, but here they are written as plain
    // strings.
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // isDeleted is the only boolean column here.
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isDeleted)
    }
    if (value.key is Present) {
      writer.name("key")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present) {
      writer.name("lastUsed")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastUsed)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Model_asset_texture_generations_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.name is Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.serviceType is Present) {
      writer.name("serviceType")
      // serviceType and type go through NullableAnyAdapter, so the held value is written as it is,
      // with no rawValue mapping as the constraint adapter does.
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present) {
      writer.name("type")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.type)
    }
    // user is a single object relation, unlike the list relations above.
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present) {
      writer.name("webhookCallbackApiKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webhookCallbackApiKey)
    }
    if (value.webhookCallbackUrl is Present) {
      writer.name("webhookCallbackUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.webhookCallbackUrl)
    }
  }
}
