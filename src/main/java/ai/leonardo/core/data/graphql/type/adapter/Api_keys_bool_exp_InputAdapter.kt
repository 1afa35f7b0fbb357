/*
 * Turns a filter expression over api keys into request JSON, one key per set field. Column filters
 * go to comparison adapters chosen by column kind (timestamp, uuid, boolean, string and two
 * type-specific ones), relationship filters go to the related table's filter or aggregate-filter
 * adapter, and _and, _or and _not recurse back into this same adapter, so an arbitrarily nested
 * condition is written depth-first. Each field is checked for Present before anything is written,
 * and keys come out in the fixed order of the checks below rather than the order they were set in.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_bool_exp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Api_keys_bool_exp_InputAdapter : Adapter<Api_keys_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Api_keys_bool_exp  {
    // Throws on every call; a filter is only ever sent, never parsed from a response.
    throw Exception("Input type used in output position")
  }

  /**
   * Writes name/value pairs only; the caller must already have opened the enclosing JSON object
   * and closes it afterwards.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_bool_exp,
  ) {
    // _and and _or take lists of nested filters, each element serialized by this same adapter;
    // e.g. _and holding two filters, one with only id set and one with only name set, produces an
    // _and array of two objects, the first with just an id key and the second with just a name
    // key.
    if (value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Api_keys_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Present) {
      // _not wraps a single nested filter rather than a list, again through this adapter.
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Api_keys_bool_exp_InputAdapter, false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // Timestamp columns (createdAt here, deletedAt and lastUsed below) share
    // Timestamp_comparison_exp_InputAdapter.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.createdAt)
    }
    // Relationship fields come in pairs: the plain one is written by the related table's bool_exp
    // adapter and its _aggregate twin by the matching aggregate_bool_exp adapter, so the two
    // accept different value types.
    if (value.custom_models is Present) {
      writer.name("custom_models")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_models)
    }
    if (value.custom_models_aggregate is Present) {
      writer.name("custom_models_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.deletedAt is Present) {
      writer.name("deletedAt")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.deletedAt)
    }
    if (value.generated_image_variation_generics is Present) {
      writer.name("generated_image_variation_generics")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_image_variation_generics)
    }
    if (value.generated_image_variation_generics_aggregate is Present) {
      writer.name("generated_image_variation_generics_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generated_image_variation_generics_aggregate)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.generations)
    }
    if (value.generations_aggregate is Present) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts is Present) {
      writer.name("gpt_prompts")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.gpt_prompts)
    }
    if (value.gpt_prompts_aggregate is Present) {
      writer.name("gpt_prompts_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    // id, key and userId all go through Uuid_comparison_exp_InputAdapter.
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.id)
    }
    // isDeleted is the only boolean column and uses Boolean_comparison_exp_InputAdapter.
    if (value.isDeleted is Present) {
      writer.name("isDeleted")
      Adapters.present(Adapters.nullable(Adapters.obj(Boolean_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.isDeleted)
    }
    if (value.key is Present) {
      writer.name("key")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present) {
      writer.name("lastUsed")
      Adapters.present(Adapters.nullable(Adapters.obj(Timestamp_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.lastUsed)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generations)
    }
    if (value.model_asset_texture_generations_aggregate is Present) {
      writer.name("model_asset_texture_generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generations_aggregate)
    }
    // name, webhookCallbackApiKey and webhookCallbackUrl use String_comparison_exp_InputAdapter.
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.name)
    }
    // serviceType and type each have their own comparison adapter, unlike the insert input, where
    // the same columns go through NullableAnyAdapter.
    if (value.serviceType is Present) {
      writer.name("serviceType")
      Adapters.present(Adapters.nullable(Adapters.obj(API_KEY_SERVICE_TYPE_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.serviceType)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Adapters.obj(API_KEY_TYPES_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.type)
    }
    // user is a single related row and, unlike the list relationships above, has no _aggregate
    // counterpart.
    if (value.user is Present) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present) {
      writer.name("webhookCallbackApiKey")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.webhookCallbackApiKey)
    }
    // Last check: a value with no Present field writes nothing, leaving an empty object for the
    // caller to close.
    if (value.webhookCallbackUrl is Present) {
      writer.name("webhookCallbackUrl")
      Adapters.present(Adapters.nullable(Adapters.obj(String_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.webhookCallbackUrl)
    }
  }
}
