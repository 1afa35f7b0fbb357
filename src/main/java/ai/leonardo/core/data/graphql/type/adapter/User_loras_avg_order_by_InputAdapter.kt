/*
 * Serializes a User_loras_avg_order_by input value into JSON, one field at a time, for sending
 * with a GraphQL operation. toJson checks each of the fifteen Optional properties in a fixed
 * order. It emits a name/value pair only for properties that are Optional.Present, and passes
 * every value through the same Order_by_ResponseAdapter wrapped for null and Present handling. It
 * writes no braces itself, so the caller must already have begun the enclosing JSON object.
 * fromJson exists only to satisfy the Adapter interface and throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_avg_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present

public object User_loras_avg_order_by_InputAdapter : Adapter<User_loras_avg_order_by> {
  /**
   * Absent and Present(null) produce different output. Absent leaves the key out of the JSON
   * entirely, while Present(null) writes the key followed by a JSON null through the nullable()
   * wrapper. Example: with alpha = Present(x), id = Present(null) and every other property Absent,
   * the output is the pair "alpha" with x's encoding, then "id": null, in that order.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_avg_order_by,
  ) {
    // The Present check has to come before writer.name, because writing a key with no value after
    // it would leave a dangling name in the writer.
    if (value.alpha is Optional.Present) {
      writer.name("alpha")
      // present() unwraps the Optional.Present so the inner value reaches the adapter chain, and
      // nullable() catches a null before it reaches Order_by_ResponseAdapter. The remaining fields
      // repeat this pattern with the same chain.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alpha)
    }
    if (value.apiDollarCost is Optional.Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.batchSize is Optional.Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.learningRate is Optional.Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.rank is Optional.Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.rank)
    }
    if (value.resolution is Optional.Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is Optional.Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Optional.Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is Optional.Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Optional.Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.weightDefault is Optional.Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Optional.Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    if (value.weightMin is Optional.Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }

  /**
   * Input objects are only written, never read back from a response, so any attempt to decode one
   * throws IllegalStateException instead of returning a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_avg_order_by = throw IllegalStateException("Input type used in output position")
}
