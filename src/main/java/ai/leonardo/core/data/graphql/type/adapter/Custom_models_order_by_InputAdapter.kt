/*
 * Serializes a Custom_models_order_by ordering argument into JSON for outgoing GraphQL requests,
 * with one key for each column or relation the caller has set. toJson walks the fields in a fixed
 * order. For each Optional that is Present, it writes the key and then hands the Optional to a
 * composed adapter. Scalar columns go through Order_by_ResponseAdapter, and related tables recurse
 * into their own order_by input adapters wrapped by Adapters.obj. Reading is not supported, and
 * toJson neither begins nor ends a JSON object, so the caller must open the object before the call
 * and close it afterward.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The object has no fields and keeps no state, so one instance can serve every request that writes
 * this ordering type.
 */
public object Custom_models_order_by_InputAdapter : Adapter<Custom_models_order_by> {
  /**
   * This method is required by the Adapter interface, but the type is only ever written. Any
   * attempt to read it ends in the exception below instead of producing a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_order_by {
    // The method throws unconditionally before touching the reader, so no token is consumed and
    // the reader stays at the position it had on entry.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only keys whose Optional is Present are written, so Absent fields are left out of the JSON
   * entirely. A Present holding null is still passed on to the nullable wrapper rather than
   * skipped. Keys come out in the order of the checks below, not in the order the caller set them.
   * For example, a value with only user and createdAt present writes "createdAt" first and then
   * "user" with its nested object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_order_by,
  ) {
    // Each block follows the same two steps: the key, then the value. Writing the value without
    // its name, or in the other order, would break the object the writer is building.
    if (`value`.api is Present<*>) {
      writer.name("api")
      // The field's Optional itself is passed, not its content. The outer present(...) layer is
      // composed to take that Optional, and nullable(...) around Order_by_ResponseAdapter lets a
      // null ordering through.
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.api)
    }

    if (`value`.apiDollarCost is Present<*>) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.apiDollarCost)
    }

    if (`value`.apiKeyId is Present<*>) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.apiKeyId)
    }

    if (`value`.apiVersions is Present<*>) {
      writer.name("apiVersions")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.apiVersions)
    }

    if (`value`.api_key is Present<*>) {
      writer.name("api_key")
      // Relations such as api_key are written as nested JSON objects. Adapters.obj wraps
      // Api_keys_order_by_InputAdapter, whose own toJson writes the inner keys, so ordering by a
      // related table's column adds one level of nesting for each relation.
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `value`.api_key)
    }

    if (`value`.batchSize is Present<*>) {
      writer.name("batchSize")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.batchSize)
    }

    if (`value`.classPrompt is Present<*>) {
      writer.name("classPrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.classPrompt)
    }

    if (`value`.coreModel is Present<*>) {
      writer.name("coreModel")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.coreModel)
    }

    if (`value`.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.createdAt)
    }

    if (`value`.dataset is Present<*>) {
      writer.name("dataset")
      Adapters.present(Adapters.nullable(Adapters.obj(Datasets_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, `value`.dataset)
    }

    if (`value`.description is Present<*>) {
      writer.name("description")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.description)
    }

    if (`value`.enhancedModeration is Present<*>) {
      writer.name("enhancedModeration")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.enhancedModeration)
    }

    if (`value`.favouriteCount is Present<*>) {
      writer.name("favouriteCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.favouriteCount)
    }

    if (`value`.featured is Present<*>) {
      writer.name("featured")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.featured)
    }

    if (`value`.featuredImageId is Present<*>) {
      writer.name("featuredImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.featuredImageId)
    }

    if (`value`.featuredPosition is Present<*>) {
      writer.name("featuredPosition")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.featuredPosition)
    }

    if (`value`.flagged is Present<*>) {
      writer.name("flagged")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.flagged)
    }

    if (`value`.generated_image is Present<*>) {
      // The key string is spelled out separately from the property and must match the schema
      // exactly, whether it is snake_case or camelCase. Renaming the Kotlin property alone leaves
      // this key unchanged.
      writer.name("generated_image")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_images_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `value`.generated_image)
    }

    if (`value`.generations_aggregate is Present<*>) {
      writer.name("generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `value`.generations_aggregate)
    }

    if (`value`.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.id)
    }

    // Any number of fields may be Present at once. Each one is written, and the resulting
    // multi-key object is passed on as is, with no check that only one key is set.
    if (`value`.imageCount is Present<*>) {
      writer.name("imageCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.imageCount)
    }

    if (`value`.initDatasetId is Present<*>) {
      writer.name("initDatasetId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.initDatasetId)
    }

    if (`value`.instancePrompt is Present<*>) {
      writer.name("instancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.instancePrompt)
    }

    if (`value`.learningRate is Present<*>) {
      writer.name("learningRate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.learningRate)
    }

    if (`value`.leonardoInstancePrompt is Present<*>) {
      writer.name("leonardoInstancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.leonardoInstancePrompt)
    }

    if (`value`.modelHeight is Present<*>) {
      writer.name("modelHeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.modelHeight)
    }

    if (`value`.modelLRN is Present<*>) {
      writer.name("modelLRN")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.modelLRN)
    }

    if (`value`.modelWidth is Present<*>) {
      writer.name("modelWidth")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.modelWidth)
    }

    if (`value`.model_asset_texture_generations_aggregate is Present<*>) {
      writer.name("model_asset_texture_generations_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_generations_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          `value`.model_asset_texture_generations_aggregate)
    }

    if (`value`.motion is Present<*>) {
      writer.name("motion")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.motion)
    }

    if (`value`.motion_model_enum is Present<*>) {
      writer.name("motion_model_enum")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.motion_model_enum)
    }

    if (`value`.name is Present<*>) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.name)
    }

    if (`value`.nsfw is Present<*>) {
      writer.name("nsfw")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.nsfw)
    }

    if (`value`.official is Present<*>) {
      writer.name("official")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.official)
    }

    // The Kotlin property needs backticks because public is a keyword, but the JSON key written
    // below is the bare word public.
    if (`value`.`public` is Present<*>) {
      writer.name("public")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.`public`)
    }

    if (`value`.reports_aggregate is Present<*>) {
      writer.name("reports_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `value`.reports_aggregate)
    }

    if (`value`.sdVersion is Present<*>) {
      writer.name("sdVersion")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.sdVersion)
    }

    if (`value`.status is Present<*>) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.status)
    }

    // team and teamId are independent. Present on team writes a nested object under "team",
    // Present on teamId writes a scalar ordering under "teamId", and both can appear in the same
    // object.
    if (`value`.team is Present<*>) {
      writer.name("team")
      Adapters.present(Adapters.nullable(Adapters.obj(Teams_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, `value`.team)
    }

    if (`value`.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.teamId)
    }

    if (`value`.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.tokenCost)
    }

    if (`value`.trainingEpoch is Present<*>) {
      writer.name("trainingEpoch")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.trainingEpoch)
    }

    if (`value`.trainingSteps is Present<*>) {
      writer.name("trainingSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.trainingSteps)
    }

    if (`value`.trainingStrength is Present<*>) {
      writer.name("trainingStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.trainingStrength)
    }

    if (`value`.training_images_aggregate is Present<*>) {
      writer.name("training_images_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Training_images_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters, `value`.training_images_aggregate)
    }

    // Every check in this method runs with no early exit, so the work grows with the number of
    // fields listed here, no matter how few are set.
    if (`value`.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.type)
    }

    if (`value`.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.updatedAt)
    }

    if (`value`.user is Present<*>) {
      writer.name("user")
      Adapters.present(Adapters.nullable(Adapters.obj(Users_order_by_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, `value`.user)
    }

    if (`value`.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, `value`.userId)
    }

    // This is the last key written. The method then returns with the object still open and leaves
    // the closing brace to the caller.
    if (`value`.user_favourite_custom_models_aggregate is Present<*>) {
      writer.name("user_favourite_custom_models_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_aggregate_order_by_InputAdapter,
          false))).toJson(writer, customScalarAdapters,
          `value`.user_favourite_custom_models_aggregate)
    }
  }
}
