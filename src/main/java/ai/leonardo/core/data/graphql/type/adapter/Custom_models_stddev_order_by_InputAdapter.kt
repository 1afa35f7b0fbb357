/*
 * Writes a stddev order-by input object into request JSON, emitting one key for each ordering
 * field the caller set. Each field is an Optional: toJson checks that it is Present, writes the
 * key, and then hands the inner value to Order_by_ResponseAdapter wrapped by nullable and present.
 * fromJson never parses anything, so this type can only be sent and never read.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Custom_models_stddev_order_by_InputAdapter : Adapter<Custom_models_stddev_order_by> {

  /**
   * Always throws IllegalStateException, so any attempt to parse this type from a response fails
   * at once rather than producing an object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_stddev_order_by = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never calls beginObject or endObject. The caller must
   * therefore open the JSON object before this call and close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_stddev_order_by,
  ) {
    // An Absent field writes no key at all, while Present(null) writes the key followed by JSON
    // null. For example, if batchSize is Present(null) and every other field is Absent, the output
    // is only "batchSize": null.
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      // present() unwraps the Present wrapper, nullable() writes JSON null when the inner value is
      // null, and any non-null value goes to Order_by_ResponseAdapter.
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
    // Each block follows the same check-name-write pattern, and the keys always come out in this
    // fixed sequence no matter how the object was built.
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.learningRate)
    }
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
    // The last key written is trainingSteps. If every field is Absent, nothing at all is written
    // between the caller's object delimiters.
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trainingSteps)
    }
  }
}
