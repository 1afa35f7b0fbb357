package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_insert_input
import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Model_assets_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Teams_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Users_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Serialises the texture-generation insert input. Every field is optional: only fields wrapped in
 * Present are written, so a field left absent is omitted from the output.
 */
object Model_asset_texture_generations_insert_input_InputAdapter : Adapter<Model_asset_texture_generations_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_generations_insert_input {
    // Input types only go out to the server, so reading one back always throws with this message.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_insert_input,
  ) {
    // Keys are emitted in the order of these checks. A Present holding null still passes the
    // check, which keeps an explicit null distinct from an absent field.
    if (value.api is Present) {
      writer.name("api")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.apiKeyId)
    }
    // Relation fields are cast to Present of a nullable type, so a nested insert may be explicitly
    // null. The cast cannot fail because the is-check has just matched.
    if (value.api_key is Present) {
      writer.name("api_key")
      Api_keys_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, (value.api_key))
    }
    if (value.coreModel is Present) {
      writer.name("coreModel")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.coreModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      Custom_models_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          (value.custom_model))
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.modelAssetId is Present) {
      writer.name("modelAssetId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelAssetId)
    }
    if (value.modelId is Present) {
      writer.name("modelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.modelId)
    }
    if (value.model_asset is Present) {
      writer.name("model_asset")
      Model_assets_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          (value.model_asset))
    }
    // This array relation follows the same wrapping as the object relations above. Its whole
    // nested input is written as one value under this key.
    if (value.model_asset_texture_images is Present) {
      writer.name("model_asset_texture_images")
      Model_asset_texture_images_arr_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          (value.model_asset_texture_images))
    }
    if (value.negativePrompt is Present) {
      writer.name("negativePrompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.name("prompt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prompt)
    }
    if (value.sdVersion is Present) {
      writer.name("sdVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sdVersion)
    }
    if (value.seed is Present) {
      writer.name("seed")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.seed)
    }
    if (value.status is Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    // team and user go through Strings helpers, not the AnyAdapter/b/c chain used for the other
    // relations. A change to relation serialisation must be mirrored here and for user.
    if (value.team is Present) {
      writer.name("team")
      (Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()).toJson(writer,
          customScalarAdapters, (value.team))
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      (Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()).toJson(writer,
          customScalarAdapters, (value.user))
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
