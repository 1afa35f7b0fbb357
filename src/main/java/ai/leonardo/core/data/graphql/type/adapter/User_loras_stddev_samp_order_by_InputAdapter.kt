package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serialises User_loras_stddev_samp_order_by for outgoing requests only. This type has no read
 * path.
 */
public object User_loras_stddev_samp_order_by_InputAdapter : Adapter<User_loras_stddev_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_stddev_samp_order_by {
    // Input types never appear in responses, so any read attempt fails at once with
    // IllegalStateException instead of building a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_stddev_samp_order_by
  ) {
    // Each field is guarded by a Present check, so an absent field produces no output for its key.
    // Blocks run in a fixed order from alpha to weightMin.
    if (value.alpha is Present) {
      writer.name("alpha")
      // All fifteen fields share the same wrapping around Order_by_ResponseAdapter, so every key
      // carries a value of the same order-by type.
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.alpha)
    }
    if (value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.batchSize is Present) {
      writer.name("batchSize")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.id is Present) {
      writer.name("id")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.learningRate is Present) {
      writer.name("learningRate")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.rank is Present) {
      writer.name("rank")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.rank)
    }
    if (value.resolution is Present) {
      writer.name("resolution")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.name("sizeMB")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.teamId is Present) {
      writer.name("teamId")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.name("tokenCost")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.name("trainingEpoch")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.name("trainingSteps")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.weightDefault is Present) {
      writer.name("weightDefault")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.name("weightMax")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMax)
    }
    // weightMin is the last block. A field added to the type is never sent unless it gets its own
    // guarded block here.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
