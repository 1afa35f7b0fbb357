/*
 * Turns a Custom_models_insert_input into GraphQL variables JSON by writing its fields one after
 * another. toJson checks each Optional field in a fixed order. A field that is Present gets its
 * key written with writer.name, and its value goes to an adapter picked by the field's type: a
 * boolean, int or string adapter, the a-list chain, one of the shared adapters g and j, or a
 * nested relation input adapter. Relation fields pass their value to that relation's own
 * InputAdapter, so writing recurses into related insert inputs. fromJson always throws, so this
 * adapter can only write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Has no fields and holds no state between calls, so one shared instance can serve every
 * serialization.
 */
public object Custom_models_insert_input_InputAdapter : Adapter<Custom_models_insert_input> {
  /**
   * Writes only name/value pairs and never calls beginObject or endObject, so the caller must
   * already have opened a JSON object and must close it afterwards. Keys come out in the order of
   * the if blocks below, whichever fields are set.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_insert_input,
  ) {
    // The name is written only inside the Present check because a key needs a value right after
    // it. Writing "api" for an Absent field would leave a dangling key in the JSON. An Absent
    // field is therefore left out of the request entirely.
    if (value.api is Present) {
      writer.name("api")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.api)
    }
    // apiDollarCost, learningRate and teamId all pass through the same adapter g, so any change to
    // g changes how all three are written.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is Present) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.apiVersions is Present) {
      writer.name("apiVersions")
      // Uses Apollo's extension chain instead of Adapters.present. present unwraps the Optional,
      // nullable writes JSON null when the list itself is null, and list writes a JSON array by
      // running a over each element. Given Present(null), the output is "apiVersions": null, not
      // an empty array.
      Adapters.a.list().nullable().present().toJson(writer, customScalarAdapters,
          value.apiVersions)
    }
    if (value.api_key is Present) {
      writer.name("api_key")
      // The related API key input is written by Api_keys_obj_rel_insert_input_InputAdapter,
      // wrapped in Adapters.obj and Adapters.nullable. This call therefore recurses into that
      // relation's own Present checks.
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_key)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.classPrompt is Present) {
      writer.name("classPrompt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.classPrompt)
    }
    if (value.coreModel is Present) {
      writer.name("coreModel")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.coreModel)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.createdAt)
    }
    if (value.dataset is Present) {
      writer.name("dataset")
      Adapters.present(Adapters.nullable(Adapters.obj(Datasets_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.dataset)
    }
    if (value.description is Present) {
      writer.name("description")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.enhancedModeration is Present) {
      writer.name("enhancedModeration")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.enhancedModeration)
    }
    if (value.favouriteCount is Present) {
      writer.name("favouriteCount")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.favouriteCount)
    }
    if (value.featured is Present) {
      writer.name("featured")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.featured)
    }
    if (value.featuredImageId is Present) {
      writer.name("featuredImageId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.featuredImageId)
    }
    if (value.featuredPosition is Present) {
      writer.name("featuredPosition")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.featuredPosition)
    }
    if (value.flagged is Present) {
      writer.name("flagged")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.flagged)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_obj_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generated_image)
    }
    // generations is an arr_rel input, yet it gets the same Adapters.obj wrapping as the obj_rel
    // fields, not a list adapter. Its own InputAdapter decides what goes inside.
    if (value.generations is Present) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.imageCount is Present) {
      writer.name("imageCount")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.imageCount)
    }
    if (value.initDatasetId is Present) {
      writer.name("initDatasetId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.initDatasetId)
    }
    if (value.instancePrompt is Present) {
      writer.name("instancePrompt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.instancePrompt)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.leonardoInstancePrompt is Present) {
      writer.name("leonardoInstancePrompt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.leonardoInstancePrompt)
    }
    if (value.modelHeight is Present) {
      writer.name("modelHeight")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.modelHeight)
    }
    if (value.modelLRN is Present) {
      writer.name("modelLRN")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.modelLRN)
    }
    if (value.modelWidth is Present) {
      writer.name("modelWidth")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.modelWidth)
    }
    if (value.model_asset_texture_generations is Present) {
      writer.name("model_asset_texture_generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.model_asset_texture_generations)
    }
    if (value.motion is Present) {
      writer.name("motion")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.motion)
    }
    if (value.motion_model_enum is Present) {
      writer.name("motion_model_enum")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.motion_model_enum)
    }
    if (value.name is Present) {
      writer.name("name")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.nsfw is Present) {
      writer.name("nsfw")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.nsfw)
    }
    if (value.official is Present) {
      writer.name("official")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.official)
    }
    // public is a Kotlin keyword, so the property needs backticks, while the JSON key is the plain
    // word.
    if (value.`public` is Present) {
      writer.name("public")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.`public`)
    }
    if (value.reports is Present) {
      writer.name("reports")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.reports)
    }
    if (value.sdVersion is Present) {
      writer.name("sdVersion")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.sdVersion)
    }
    if (value.status is Present) {
      writer.name("status")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.status)
    }
    // Built from Apollo's extension functions rather than Adapters. present unwraps the Optional,
    // nullable writes JSON null for Present(null), and obj(false) opens an object, lets
    // Teams_obj_rel_insert_input_InputAdapter write its fields, and closes it. The false means it
    // streams straight to the writer instead of buffering first.
    if (value.team is Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.trainingSteps)
    }
    // trainingStrength and type both use adapter j, so they are written the same way, and a change
    // to j affects both.
    if (value.trainingStrength is Present) {
      writer.name("trainingStrength")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters,
          value.trainingStrength)
    }
    if (value.training_images is Present) {
      writer.name("training_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Training_images_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.training_images)
    }
    if (value.type is Present) {
      writer.name("type")
      Adapters.present(Adapters.j).toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // Follows the same Apollo chain as team. Absent leaves out the "user" key, while Present(null)
    // writes "user": null.
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.userId)
    }
    // This is the last key written. Since toJson never closes the object, the enclosing wrapper
    // adds the closing brace after this method returns.
    if (value.user_favourite_custom_models is Present) {
      writer.name("user_favourite_custom_models")
      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          value.user_favourite_custom_models)
    }
  }

  /**
   * GraphQL input types only appear in arguments and variables, never in responses, so there is
   * nothing to read. Any attempt to decode this type fails at once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_insert_input = throw
      IllegalStateException("Input type used in output position")
}
