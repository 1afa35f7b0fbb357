package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_variance_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serializes the variance ordering input. It is only ever sent, never received, so fromJson cannot
 * succeed.
 */
object Custom_models_variance_order_by_InputAdapter : Adapter<Custom_models_variance_order_by> {
  /**
   * Decoding an input type is unsupported, so this throws on every call rather than returning a
   * value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_variance_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Fields are written straight to the writer with no enclosing object call here, so the caller
   * must open and close that object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_variance_order_by,
  ) {
    // A field that is not a Present is omitted rather than written as null. The fixed order below
    // sets the key order in the output.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.batchSize)
    }
    if (value.favouriteCount is Present) {
      writer.name("favouriteCount")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.favouriteCount)
    }
    if (value.featuredPosition is Present) {
      writer.name("featuredPosition")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.featuredPosition)
    }
    if (value.imageCount is Present) {
      writer.name("imageCount")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.imageCount)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.learningRate)
    }
    if (value.modelHeight is Present) {
      writer.name("modelHeight")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.modelHeight)
    }
    if (value.modelWidth is Present) {
      writer.name("modelWidth")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.modelWidth)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.trainingSteps)
    }
  }
}
