/*
 * Serializes a stddev_pop order-by input object into JSON. Each field's key is written only when
 * that field's Optional is Present, and the ordering value is delegated to
 * Order_by_ResponseAdapter through the nullable and present wrappers. Reading this type is
 * rejected outright, so the adapter works in one direction only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Custom_models_stddev_pop_order_by_InputAdapter : Adapter<Custom_models_stddev_pop_order_by> {

  /**
   * Throws IllegalStateException on every call, so this input type can never be decoded from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_stddev_pop_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Expects the writer to be inside an object that the caller has already opened, because this
   * method emits field names and values but no object delimiters.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_stddev_pop_order_by,
  ) {
    // Skipping Absent fields lets the server tell an omitted ordering apart from an explicit null.
    // For example, apiDollarCost = Present(null) writes "apiDollarCost": null, while Absent writes
    // nothing.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      // present() strips the Present wrapper and nullable() turns a null inner value into JSON
      // null, so Order_by_ResponseAdapter only ever receives a non-null value.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.batchSize)
    }
    if (value.favouriteCount is Present) {
      writer.name("favouriteCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.favouriteCount)
    }
    if (value.featuredPosition is Present) {
      writer.name("featuredPosition")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.featuredPosition)
    }
    if (value.imageCount is Present) {
      writer.name("imageCount")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.imageCount)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.learningRate)
    }
    // The fields are visited in a fixed order, so the JSON key order does not depend on the order
    // in which values were set.
    if (value.modelHeight is Present) {
      writer.name("modelHeight")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.modelHeight)
    }
    if (value.modelWidth is Present) {
      writer.name("modelWidth")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.modelWidth)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trainingEpoch)
    }
    // This is the final field. When all twelve fields are Absent, the method writes nothing and
    // the caller's object stays empty.
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trainingSteps)
    }
  }
}
