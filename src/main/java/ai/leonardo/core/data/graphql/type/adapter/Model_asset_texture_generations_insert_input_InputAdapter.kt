/*
 * Serializes a Model_asset_texture_generations_insert_input into JSON for a GraphQL request, and
 * refuses to read one back. toJson visits the fields in a fixed order. For each Optional field
 * that is Present, it passes the key to writer.d0 and then passes the value to an adapter chain.
 * Absent fields emit nothing. Scalar fields go through members of Adapters, while relation fields
 * nest the other insert-input adapters, so one call can serialize a whole tree of related objects.
 * The object holds no state between calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Api_keys_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Model_asset_texture_generations_insert_input
import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Model_assets_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Teams_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Users_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Stateless singleton. Model_asset_texture_generations_obj_rel_insert_input_InputAdapter reuses it
 * to encode its required data field.
 */
object Model_asset_texture_generations_insert_input_InputAdapter : Adapter<Model_asset_texture_generations_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_generations_insert_input {
    // The type is treated as input-only, so any attempt to decode it throws IllegalStateException
    // before anything is read from reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_generations_insert_input,
  ) {
    // Every block follows this pattern. An Absent field emits neither its key nor its value, and
    // the order of the blocks, not the order in which the caller set the fields, fixes the key
    // order in the output.
    if (value.api is Present) {
      writer.d0("api")
      // The whole Optional (value.api) is handed to the chain, not an unwrapped value, so the
      // chain built by Adapters.e receives the Present wrapper itself.
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.api)
    }
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      // Fields that share an Adapters member are encoded the same way: g serves apiDollarCost,
      // seed and teamId, while f serves most other scalars. Changing a column's scalar type means
      // choosing a different member here.
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.d0("apiKeyId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.apiKeyId)
    }
    if (value.api_key is Present) {
      writer.d0("api_key")
      // Relation fields pass another InputAdapter object through Adapters.c with false, then wrap
      // it in b and e. The related object's own toJson then runs recursively inside this call, so
      // a deep tree of relations produces correspondingly nested output.
      Adapters.e(Adapters.b(Adapters.c(Api_keys_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters, value.api_key)
    }
    if (value.coreModel is Present) {
      writer.d0("coreModel")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.coreModel)
    }
    if (value.createdAt is Present) {
      writer.d0("createdAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.custom_model is Present) {
      writer.d0("custom_model")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.custom_model)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.id)
    }
    if (value.modelAssetId is Present) {
      writer.d0("modelAssetId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.modelAssetId)
    }
    if (value.modelId is Present) {
      writer.d0("modelId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.modelId)
    }
    if (value.model_asset is Present) {
      writer.d0("model_asset")
      Adapters.e(Adapters.b(Adapters.c(Model_assets_obj_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.model_asset)
    }
    if (value.model_asset_texture_images is Present) {
      writer.d0("model_asset_texture_images")
      // model_asset_texture_images nests the array-relation adapter rather than an object-relation
      // one, but uses the same c, b, e wrapping as the object relations above.
      Adapters.e(Adapters.b(Adapters.c(Model_asset_texture_images_arr_rel_insert_input_InputAdapter,
          false))).x(writer, customScalarAdapters,
          value.model_asset_texture_images)
    }
    if (value.negativePrompt is Present) {
      writer.d0("negativePrompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.negativePrompt)
    }
    if (value.prompt is Present) {
      writer.d0("prompt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.prompt)
    }
    if (value.sdVersion is Present) {
      writer.d0("sdVersion")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.sdVersion)
    }
    if (value.seed is Present) {
      writer.d0("seed")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.seed)
    }
    if (value.status is Present) {
      writer.d0("status")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.status)
    }
    if (value.team is Present) {
      // Unlike the other relations, team and user are built with Apollo's obj(false), nullable()
      // and present() extension functions instead of Adapters members. The resulting adapter still
      // takes the Present Optional, as the other blocks do.
      writer.d0("team")
      (Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()).x(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      // tokenCost is the only field encoded through Adapters.h, and api is the only one through
      // Adapters.i.
      Adapters.e(Adapters.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.updatedAt is Present) {
      writer.d0("updatedAt")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.d0("user")
      (Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()).x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
