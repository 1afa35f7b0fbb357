/*
 * Serializes the boolean filter for texture generations into a JSON object, with one key per
 * filterable column or relation plus the logical combinators. Every field is an Optional and is
 * emitted only when Present, so a caller builds a filter from just the conditions it needs. _and,
 * _or and _not reuse this same adapter, so filters nest recursively to whatever depth the value
 * holds. Scalar columns go through comparison-expression adapters, and relations go through the
 * filter adapters of the related types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Model_asset_texture_generations_bool_exp_InputAdapter :
    Adapter<Model_asset_texture_generations_bool_exp> {
  /**
   * Always throws, because filters are only sent and never received.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Model_asset_texture_generations_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Model_asset_texture_generations_bool_exp,
  ) {
    // _and and _or wrap this adapter in one more Adapters.a layer than _not does, so the two
    // wrappings must not be swapped. The recursion ends because each nested call gets a child of
    // the current value, so its depth equals the nesting of the filter the caller built.
    if (value._and is Present) {
      writer.d0("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this, false)))).x(writer, customScalarAdapters,
          value._and)
    }
    if (value._not is Present) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.c(this, false))).x(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Present) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.c(this, false)))).x(writer, customScalarAdapters,
          value._or)
    }
    if (value.api is Present) {
      writer.d0("api")
      // Some fields use Apollo's own adapter chain instead of the Adapters helpers. obj(false)
      // serializes the object without buffering, nullable lets a Present null go out as JSON null,
      // and present unwraps the Optional before writing.
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.d0("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.apiKeyId)
    }
    // Relation filters such as api_key, model_asset and the image relations delegate to the
    // related type's bool_exp adapter, so the keys inside them are defined by that adapter, not
    // here.
    if (value.api_key is Present) {
      writer.d0("api_key")
      Adapters.e(Adapters.b(Adapters.c(Api_keys_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.api_key)
    }
    // coreModel, sdVersion and status each have a comparison adapter of their own, instead of the
    // shared Uuid, String, Bigint or Int comparison adapters used by other columns.
    if (value.coreModel is Present) {
      writer.d0("coreModel")
      Adapters.e(Adapters.b(Adapters.c(Core_models_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.coreModel)
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Present) {
      writer.d0("custom_model")
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.custom_model)
    }
    if (value.id is Present) {
      writer.d0("id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.id)
    }
    if (value.modelAssetId is Present) {
      writer.d0("modelAssetId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.modelAssetId)
    }
    if (value.modelId is Present) {
      writer.d0("modelId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.modelId)
    }
    if (value.model_asset is Present) {
      writer.d0("model_asset")
      Adapters.e(Adapters.b(Adapters.c(Model_assets_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.model_asset)
    }
    if (value.model_asset_texture_images is Present) {
      writer.d0("model_asset_texture_images")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_images_bool_exp_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.model_asset_texture_images)
    }
    // This key uses the aggregate filter adapter, which is separate from the plain image filter
    // adapter just above, so the two keys must not be given the same adapter.
    if (value.model_asset_texture_images_aggregate is Present) {
      writer.d0("model_asset_texture_images_aggregate")
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_images_aggregate_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.model_asset_texture_images_aggregate)
    }
    if (value.negativePrompt is Present) {
      writer.d0("negativePrompt")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.d0("prompt")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.prompt)
    }
    if (value.sdVersion is Present) {
      writer.d0("sdVersion")
      Adapters.e(Adapters.b(Adapters.c(Sd_versions_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sdVersion)
    }
    // seed, teamId and apiDollarCost share the Bigint comparison adapter, while tokenCost uses the
    // Int one, so changing a column's numeric type also means changing its adapter here.
    if (value.seed is Present) {
      writer.d0("seed")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.seed)
    }
    if (value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.b(Adapters.c(Job_status_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.status)
    }
    if (value.team is Present) {
      writer.d0("team")
      Teams_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      Users_bool_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    // Keys are written in this fixed order whichever ones are Present, so equal filters always
    // serialize to the same JSON.
    if (value.userId is Present) {
      writer.d0("userId")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.userId)
    }
  }
}
