/*
 * Serializes a new api key row, with optional nested inserts of related rows, into request JSON.
 * Every field is optional and written only when Present, in the fixed order of the checks. Scalar
 * columns are sent as plain values: timestamps, ids and the key as strings, isDeleted as a
 * boolean, serviceType and type through NullableAnyAdapter, while relationship fields hand their
 * nested payloads to the related table's arr_rel or obj_rel insert adapter, which may in turn
 * carry further nested rows.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_insert_input_InputAdapter : Adapter<Api_keys_insert_input> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_insert_input  {
    // Throws on any call, since an insert payload is never read back from a response.
    throw Exception("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_insert_input,
  ) {
    // createdAt, deletedAt and lastUsed are written with NullableStringAdapter, so they are
    // already text when they reach this method and are emitted as given.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    // List relationships such as custom_models use arr_rel_insert_input adapters;
    // Api_keys_arr_rel_insert_input_InputAdapter is the counterpart that points back here for api
    // key rows.
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.deletedAt)
    }
    if (value.generated_image_variation_generics is Present) {
      writer.name("generated_image_variation_generics")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_arr_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    // id, key and userId also go through NullableStringAdapter, so no uuid check happens here.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    // isDeleted is the one boolean column.
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isDeleted)
    }
    if (value.key is Present) {
      writer.name("key")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present) {
      writer.name("lastUsed")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.lastUsed)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_arr_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.name)
    }
    // serviceType and type use NullableAnyAdapter rather than a typed adapter, so the JSON
    // produced depends on the value stored in the field.
    if (value.serviceType is Present) {
      writer.name("serviceType")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.type)
    }
    // user is a single related row and goes through Users_obj_rel_insert_input_InputAdapter
    // instead of an array adapter.
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present) {
      writer.name("webhookCallbackApiKey")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.webhookCallbackApiKey)
    }
    // A value with every field Absent writes no keys at all.
    if (value.webhookCallbackUrl is Present) {
      writer.name("webhookCallbackUrl")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.webhookCallbackUrl)
    }
  }
}
