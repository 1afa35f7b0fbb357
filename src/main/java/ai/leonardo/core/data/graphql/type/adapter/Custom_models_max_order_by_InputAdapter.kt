package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_max_order_by
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Writes the ordering for the max aggregate of custom models. Each Present column gets a key whose
 * value goes through the Order_by adapter. Columns that are not Present produce no key and are not
 * sent.
 */
public object Custom_models_max_order_by_InputAdapter : Adapter<Custom_models_max_order_by> {
  /**
   * As with the insert adapter, only names and values are written; the surrounding object must be
   * opened and closed by the caller.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_max_order_by,
  ) {
    // Every column shares one nullable Order_by adapter, so a Present null still writes the key,
    // with null as its value, rather than dropping it.
    if (value.apiDollarCost is Present<*>) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiDollarCost as Present<*>)
    }
    // Block order fixes the key order in the output. Reordering the blocks changes only the text
    // of the JSON, not its keys or values.
    if (value.apiKeyId is Present<*>) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiKeyId as Present<*>)
    }
    if (value.apiVersions is Present<*>) {
      writer.name("apiVersions")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiVersions as Present<*>)
    }
    if (value.batchSize is Present<*>) {
      writer.name("batchSize")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.batchSize as Present<*>)
    }
    if (value.classPrompt is Present<*>) {
      writer.name("classPrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.classPrompt as Present<*>)
    }
    if (value.coreModel is Present<*>) {
      writer.name("coreModel")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.coreModel as Present<*>)
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt as Present<*>)
    }
    if (value.description is Present<*>) {
      writer.name("description")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.description as Present<*>)
    }
    if (value.favouriteCount is Present<*>) {
      writer.name("favouriteCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.favouriteCount as Present<*>)
    }
    if (value.featuredImageId is Present<*>) {
      writer.name("featuredImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.featuredImageId as Present<*>)
    }
    if (value.featuredPosition is Present<*>) {
      writer.name("featuredPosition")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.featuredPosition as Present<*>)
    }
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id as Present<*>)
    }
    if (value.imageCount is Present<*>) {
      writer.name("imageCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.imageCount as Present<*>)
    }
    if (value.initDatasetId is Present<*>) {
      writer.name("initDatasetId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initDatasetId as Present<*>)
    }
    if (value.instancePrompt is Present<*>) {
      writer.name("instancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.instancePrompt as Present<*>)
    }
    if (value.learningRate is Present<*>) {
      writer.name("learningRate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.learningRate as Present<*>)
    }
    if (value.leonardoInstancePrompt is Present<*>) {
      writer.name("leonardoInstancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.leonardoInstancePrompt as Present<*>)
    }
    if (value.modelHeight is Present<*>) {
      writer.name("modelHeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelHeight as Present<*>)
    }
    if (value.modelLRN is Present<*>) {
      writer.name("modelLRN")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelLRN as Present<*>)
    }
    if (value.modelWidth is Present<*>) {
      writer.name("modelWidth")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelWidth as Present<*>)
    }
    if (value.motion_model_enum is Present<*>) {
      writer.name("motion_model_enum")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.motion_model_enum as Present<*>)
    }
    if (value.name is Present<*>) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.name as Present<*>)
    }
    if (value.sdVersion is Present<*>) {
      writer.name("sdVersion")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.sdVersion as Present<*>)
    }
    if (value.status is Present<*>) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.status as Present<*>)
    }
    if (value.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId as Present<*>)
    }
    if (value.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.tokenCost as Present<*>)
    }
    if (value.trainingEpoch is Present<*>) {
      writer.name("trainingEpoch")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingEpoch as Present<*>)
    }
    if (value.trainingSteps is Present<*>) {
      writer.name("trainingSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingSteps as Present<*>)
    }
    if (value.trainingStrength is Present<*>) {
      writer.name("trainingStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingStrength as Present<*>)
    }
    if (value.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type as Present<*>)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt as Present<*>)
    }
    // No key is written for boolean or relation columns such as nsfw or team, so this adapter
    // sends no ordering on them.
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId as Present<*>)
    }
  }

  /**
   * Order-by input is write-only here; reading one back always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_max_order_by = throw IllegalStateException("Input type used in output position")
}
