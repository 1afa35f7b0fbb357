/*
 * Serializes a stddev order-by input object for a GraphQL request. toJson checks fifteen fields in
 * a fixed order. For each field held as Optional.Present, it writes the field name and hands the
 * wrapped value to Order_by_ResponseAdapter, layered with nullable() and present(). Absent fields
 * produce no key at all, so the request carries only the sort keys that were set. The adapter
 * works only in the input direction, and fromJson refuses to decode.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_stddev_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object User_loras_stddev_order_by_InputAdapter : Adapter<User_loras_stddev_order_by> {
  /**
   * Writes name/value pairs only and never calls beginObject or endObject, so the caller must open
   * the object before this call and close it after. If every field is Absent, nothing is written
   * and the object stays empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_stddev_order_by,
  ) {
    // Example: with alpha = Present(x) and every other field Absent, the output holds only the key
    // alpha. A Present that holds null is not skipped; it passes through nullable() and is written
    // as JSON null.
    if (value.alpha is Optional.Present) {
      writer.name("alpha")
      // present() unwraps the Optional.Present, and nullable() lets the unwrapped content be null
      // before Order_by_ResponseAdapter writes the enum value.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.alpha)
    }
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.apiDollarCost)
    }
    if (value.batchSize is Optional.Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.batchSize)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.learningRate is Optional.Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.learningRate)
    }
    if (value.rank is Optional.Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.rank)
    }
    if (value.resolution is Optional.Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.resolution)
    }
    if (value.sizeMB is Optional.Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sizeMB)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainingEpoch is Optional.Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trainingEpoch)
    }
    if (value.trainingSteps is Optional.Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.trainingSteps)
    }
    if (value.weightDefault is Optional.Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is Optional.Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightMax)
    }
    // Keys come out in the order of these checks. Reordering the checks changes the JSON text but
    // not which keys appear.
    if (value.weightMin is Optional.Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightMin)
    }
  }

  /**
   * Decoding always throws IllegalStateException, because this adapter supports only writing the
   * type as request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_stddev_order_by = throw IllegalStateException("Input type used in output position")
}
