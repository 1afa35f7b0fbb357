/*
 * Serializes an Api_keys_order_by sort specification into the fields of a JSON object for a
 * GraphQL request. It combines two kinds of entry. Scalar columns are each an Order_by value
 * written by Order_by_ResponseAdapter. Nested orderings are each passed to another input adapter:
 * one of the aggregate order_by adapters or Users_order_by_InputAdapter. Only Present fields are
 * written, in the fixed order of the checks, and reading the type throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_order_by
import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Generations_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Gpt_prompts_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_aggregate_order_by
import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Users_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Api_keys_order_by_InputAdapter : Adapter<Api_keys_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Api_keys_order_by {
    // The throw keeps the type write-only: any attempt to decode it stops with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits up to eighteen name/value pairs and no enclosing braces, so the caller opens and closes
   * the object. The Present check on each field alone decides which keys appear. For example, a
   * value with only createdAt and user present writes createdAt first and user second, in whatever
   * order the two were set.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Api_keys_order_by,
  ) {
    // Every scalar column follows one pattern: present wrapping nullable wrapping the Order_by
    // enum adapter. Because of this, a present null still writes its key.
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.custom_models_aggregate is Present<*>) {
      writer.name("custom_models_aggregate")
      // A nested ordering hands its value through obj to another input adapter instead of to an
      // enum adapter. That adapter applies its own Present checks to the inner fields.
      Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.custom_models_aggregate)
    }
    if (value.deletedAt is Present<*>) {
      writer.name("deletedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.deletedAt)
    }
    if (value.generated_image_variation_generics_aggregate is Present<*>) {
      writer.name("generated_image_variation_generics_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image_variation_generics_aggregate)
    }
    if (value.generations_aggregate is Present<*>) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations_aggregate)
    }
    if (value.gpt_prompts_aggregate is Present<*>) {
      writer.name("gpt_prompts_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Gpt_prompts_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.gpt_prompts_aggregate)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    // isDeleted appears here but not in Api_keys_min_order_by, so the two adapters do not write
    // the same set of keys.
    if (value.isDeleted is Present<*>) {
      writer.name("isDeleted")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.isDeleted)
    }
    if (value.key is Present<*>) {
      writer.name("key")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.key)
    }
    if (value.lastUsed is Present<*>) {
      writer.name("lastUsed")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.lastUsed)
    }
    if (value.model_asset_texture_generations_aggregate is Present<*>) {
      writer.name("model_asset_texture_generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.model_asset_texture_generations_aggregate)
    }
    if (value.name is Present<*>) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.serviceType is Present<*>) {
      writer.name("serviceType")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.serviceType)
    }
    if (value.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.user is Present<*>) {
      writer.name("user")
      // user nests a whole Users_order_by rather than a single direction.
      // Users_order_by_InputAdapter writes it, with the same nullable and present layers as the
      // other nested entries.
      Adapters.present(Adapters.nullable(Adapters.obj(Users_order_by_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.webhookCallbackApiKey is Present<*>) {
      writer.name("webhookCallbackApiKey")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackApiKey)
    }
    // This last check ends the field list. Nothing here closes the object; that step is left to
    // the caller.
    if (value.webhookCallbackUrl is Present<*>) {
      writer.name("webhookCallbackUrl")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.webhookCallbackUrl)
    }
  }
}
