/*
 * Serializes a User_loras_bool_exp filter into JSON, recursively, for use as a GraphQL input
 * argument. toJson visits each Optional property in a fixed order and writes a key only when that
 * property is Optional.Present, choosing the adapter by property. The combinators _and, _or and
 * _not recurse into this same adapter, column properties go to per-type comparison adapters, and
 * relationship properties go to other bool_exp adapters. Every nested value is wrapped with obj(),
 * which gives it its own braces, while this toJson writes only the bare pairs of the object it was
 * handed. fromJson throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

/**
 * The singleton holds no fields, so one instance serves the top-level filter and every filter
 * nested inside _and, _or and _not.
 */
public object User_loras_bool_exp_InputAdapter : Adapter<User_loras_bool_exp> {
  /**
   * Example: with _or = Present(listOf(a, b)) and every other property Absent, the output is
   * "_or": [ {pairs of a}, {pairs of b} ] and nothing else. An empty list writes "_or": [], and
   * Present(null) writes "_or": null. The recursion goes only as deep as the filter value is
   * nested.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_bool_exp,
  ) {
    // list() makes the value a JSON array, and each element is a full User_loras_bool_exp written
    // by this same method inside braces added by obj(). nullable() sits outside list(), so the
    // list itself may be null, but this chain has no null handling for individual elements.
    if (value._and is Optional.Present) {
      writer.name("_and")
      User_loras_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter rather than a list, so its chain has no list() step, but
    // it still recurses into this adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      User_loras_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      User_loras_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Each column key is paired with a comparison adapter for that column's kind, and the chosen
    // adapter decides how the nested comparison is encoded. alpha, batchSize, id, rank,
    // resolution, sizeMB, tokenCost, trainingEpoch and trainingSteps all share
    // Int_comparison_exp_InputAdapter.
    if (value.alpha is Optional.Present) {
      writer.name("alpha")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.alpha)
    }
    if (value.api is Optional.Present) {
      writer.name("api")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.api)
    }
    // apiDollarCost and teamId go through the Bigint comparison adapter, not the Int one used by
    // most of the other numeric keys.
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    // apiKeyId, featuredImageId, initDatasetId and userId use Uuid_comparison_exp_InputAdapter,
    // while the plain id key uses the Int adapter.
    if (value.apiKeyId is Optional.Present) {
      writer.name("apiKeyId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.baseModel is Optional.Present) {
      writer.name("baseModel")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.batchSize is Optional.Present) {
      writer.name("batchSize")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    // Relationship keys such as dataset, team, user, training_image and training_images take
    // another bool_exp object as their value. This nests the conditions on the related record one
    // object deeper in the JSON.
    if (value.dataset is Optional.Present) {
      writer.name("dataset")
      Datasets_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dataset)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.featuredImageId is Optional.Present) {
      writer.name("featuredImageId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.featuredImageId)
    }
    // focus and status go through their own enum-specific comparison adapters, LORA_FOCUS_TYPE and
    // Job_status, rather than the String one.
    if (value.focus is Optional.Present) {
      writer.name("focus")
      LORA_FOCUS_TYPE_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.focus)
    }
    if (value.hash is Optional.Present) {
      writer.name("hash")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageClassificationTag is Optional.Present) {
      writer.name("imageClassificationTag")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.imageClassificationTag)
    }
    if (value.initDatasetId is Optional.Present) {
      writer.name("initDatasetId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.initDatasetId)
    }
    if (value.instancePrompt is Optional.Present) {
      writer.name("instancePrompt")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.instancePrompt)
    }
    // learningRate is compared through the Float8 adapter, while weightDefault, weightMax and
    // weightMin further down use the Numeric adapter.
    if (value.learningRate is Optional.Present) {
      writer.name("learningRate")
      Float8_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.loraLRN is Optional.Present) {
      writer.name("loraLRN")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.loraLRN)
    }
    if (value.modelLRN is Optional.Present) {
      writer.name("modelLRN")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.modelLRN)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.nsfw is Optional.Present) {
      writer.name("nsfw")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.nsfw)
    }
    if (value.rank is Optional.Present) {
      writer.name("rank")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.rank)
    }
    if (value.resolution is Optional.Present) {
      writer.name("resolution")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is Optional.Present) {
      writer.name("sizeMB")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sizeMB)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Job_status_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      Teams_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainTextEncoder is Optional.Present) {
      writer.name("trainTextEncoder")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.trainTextEncoder)
    }
    if (value.trainingEpoch is Optional.Present) {
      writer.name("trainingEpoch")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Optional.Present) {
      writer.name("trainingSteps")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.trainingSteps)
    }
    // training_image and training_images are separate keys with different adapters. The singular
    // key filters through Generated_images_bool_exp_InputAdapter and the plural key through
    // Training_images_bool_exp_InputAdapter.
    if (value.training_image is Optional.Present) {
      writer.name("training_image")
      Generated_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.training_image)
    }
    if (value.training_images is Optional.Present) {
      writer.name("training_images")
      Training_images_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.training_images)
    }
    // training_images_aggregate has its own aggregate adapter, so its JSON shape differs from the
    // training_images key above, even though the names are close.
    if (value.training_images_aggregate is Optional.Present) {
      writer.name("training_images_aggregate")
      Training_images_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.training_images_aggregate)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    if (value.urlImage is Optional.Present) {
      writer.name("urlImage")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.urlImage)
    }
    if (value.urlSource is Optional.Present) {
      writer.name("urlSource")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.urlSource)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.userId)
    }
    if (value.weightDefault is Optional.Present) {
      writer.name("weightDefault")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Optional.Present) {
      writer.name("weightMax")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.weightMax)
    }
    if (value.weightMin is Optional.Present) {
      writer.name("weightMin")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.weightMin)
    }
  }

  /**
   * Reading this filter from a response is treated as a programming error and throws
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_bool_exp = throw IllegalStateException("Input type used in output position")
}
