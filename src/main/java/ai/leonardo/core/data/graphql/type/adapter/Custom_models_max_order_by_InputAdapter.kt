/*
 * Turns a Custom_models_max_order_by into GraphQL variables JSON. toJson visits each Optional
 * field in a fixed order, and for every field that is Present it writes the field's name as the
 * key. The value always goes through Order_by_ResponseAdapter wrapped by Adapters.nullable and
 * Adapters.present. Because every field shares that one adapter, changing Order_by_ResponseAdapter
 * changes the output for all of them. fromJson always throws, so this adapter can only write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_max_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Has no fields and holds no state, so a single shared instance serves every call.
 */
public object Custom_models_max_order_by_InputAdapter : Adapter<Custom_models_max_order_by> {
  /**
   * Writes only name/value pairs, with no beginObject or endObject, so the caller must open and
   * close the surrounding object. If every field is Absent, nothing at all is written and the
   * caller's object stays empty, as in {}. Unlike the insert input, this writes no boolean or
   * relation keys such as api, motion, user or team. Only the keys checked below can appear.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_max_order_by,
  ) {
    // Only the Optional wrapper's kind matters to this check, so a star projection is enough. An
    // Absent field writes neither key nor value, which keeps each key paired with its value.
    if (value.apiDollarCost is Present<*>) {
      writer.name("apiDollarCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiDollarCost)
    }
    if (value.apiKeyId is Present<*>) {
      writer.name("apiKeyId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiKeyId)
    }
    if (value.apiVersions is Present<*>) {
      writer.name("apiVersions")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.apiVersions)
    }
    if (value.batchSize is Present<*>) {
      writer.name("batchSize")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.batchSize)
    }
    if (value.classPrompt is Present<*>) {
      writer.name("classPrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.classPrompt)
    }
    if (value.coreModel is Present<*>) {
      writer.name("coreModel")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.coreModel)
    }
    if (value.createdAt is Present<*>) {
      writer.name("createdAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.description is Present<*>) {
      writer.name("description")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.favouriteCount is Present<*>) {
      writer.name("favouriteCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.favouriteCount)
    }
    if (value.featuredImageId is Present<*>) {
      writer.name("featuredImageId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.featuredImageId)
    }
    if (value.featuredPosition is Present<*>) {
      writer.name("featuredPosition")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.featuredPosition)
    }
    // Keys follow the order of these blocks, not the order in which the caller set the fields. For
    // example, with only name and id Present, the output puts "id" before "name", because the id
    // block comes first.
    if (value.id is Present<*>) {
      writer.name("id")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.imageCount is Present<*>) {
      writer.name("imageCount")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.imageCount)
    }
    if (value.initDatasetId is Present<*>) {
      writer.name("initDatasetId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.initDatasetId)
    }
    if (value.instancePrompt is Present<*>) {
      writer.name("instancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.instancePrompt)
    }
    if (value.learningRate is Present<*>) {
      writer.name("learningRate")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.learningRate)
    }
    if (value.leonardoInstancePrompt is Present<*>) {
      writer.name("leonardoInstancePrompt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.leonardoInstancePrompt)
    }
    if (value.modelHeight is Present<*>) {
      writer.name("modelHeight")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelHeight)
    }
    if (value.modelLRN is Present<*>) {
      writer.name("modelLRN")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelLRN)
    }
    if (value.modelWidth is Present<*>) {
      writer.name("modelWidth")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.modelWidth)
    }
    if (value.motion_model_enum is Present<*>) {
      writer.name("motion_model_enum")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.motion_model_enum)
    }
    if (value.name is Present<*>) {
      writer.name("name")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.name)
    }
    if (value.sdVersion is Present<*>) {
      writer.name("sdVersion")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.sdVersion)
    }
    if (value.status is Present<*>) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.status)
    }
    // Here teamId uses Order_by_ResponseAdapter like every other key, whereas the insert input
    // writes teamId through adapter g. The same field name is therefore written by different
    // adapters in the two files.
    if (value.teamId is Present<*>) {
      writer.name("teamId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present<*>) {
      writer.name("tokenCost")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Present<*>) {
      writer.name("trainingEpoch")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Present<*>) {
      writer.name("trainingSteps")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingSteps)
    }
    if (value.trainingStrength is Present<*>) {
      writer.name("trainingStrength")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.trainingStrength)
    }
    // type, like trainingStrength, goes through the shared Order_by path here, while the insert
    // input sends both through adapter j.
    if (value.type is Present<*>) {
      writer.name("type")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updatedAt is Present<*>) {
      writer.name("updatedAt")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // This is the last key. After it returns, the caller closes the object, so nothing may be
    // appended here that depends on the object still being open.
    if (value.userId is Present<*>) {
      writer.name("userId")
      Adapters.present(Adapters.nullable(Order_by_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.userId)
    }
  }

  /**
   * GraphQL input types only appear as arguments and variables, so there is no reading path.
   * Decoding this type fails at once with IllegalStateException instead of returning a partial
   * value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_max_order_by = throw IllegalStateException("Input type used in output position")
}
