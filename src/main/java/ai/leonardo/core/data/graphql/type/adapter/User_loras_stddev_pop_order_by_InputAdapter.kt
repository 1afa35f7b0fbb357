/*
 * Writes a stddev_pop order-by input object into a GraphQL request body. The fifteen fields are
 * visited in a fixed order, and only those held as Optional.Present are emitted. Each emitted
 * field gets its name, then its value through Order_by_ResponseAdapter wrapped by nullable() and
 * present(). A field left Absent adds no key, so the server sees only the ordering the caller
 * chose. Reading this type from JSON is rejected.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_stddev_pop_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present

public object User_loras_stddev_pop_order_by_InputAdapter : Adapter<User_loras_stddev_pop_order_by> {
  /**
   * Produces only the fields inside an object and never opens or closes it, so beginObject and
   * endObject belong to the caller. With all fields Absent, the enclosing object ends up empty.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_stddev_pop_order_by,
  ) {
    // Example: apiDollarCost = Present(y) with the rest Absent yields one key, apiDollarCost. A
    // field set to Present(null) still gets its key, and its value is written as JSON null.
    if (value.alpha is Optional.Present) {
      writer.name("alpha")
      // The present() wrapper unwraps the Optional, and nullable() allows a null inside it, so
      // Order_by_ResponseAdapter sees only non-null enum values.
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
    // Key order in the output follows these checks. Moving a check changes where its key appears
    // but not whether it appears.
    if (value.weightMin is Optional.Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.weightMin)
    }
  }

  /**
   * Always throws IllegalStateException, because this adapter handles only the input direction and
   * has no decoding path.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_stddev_pop_order_by = throw IllegalStateException("Input type used in output position")
}
