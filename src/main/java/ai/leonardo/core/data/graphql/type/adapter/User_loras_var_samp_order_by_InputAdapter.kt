package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_var_samp_order_by
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

/**
 * Serialises User_loras_var_samp_order_by for outgoing requests only. Its fields and their order
 * match the other order-by adapters.
 */
public object User_loras_var_samp_order_by_InputAdapter : Adapter<User_loras_var_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_var_samp_order_by {
    // No response contains this input type, so reading fails immediately with
    // IllegalStateException instead of yielding a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_var_samp_order_by
  ) {
    // Only fields that are Present are handled, so an absent field produces no key. The order is
    // fixed from alpha through weightMin.
    if (value.alpha is Present) {
      writer.name("alpha")
      // Each of the fifteen fields uses the same wrapping of Order_by_ResponseAdapter, so every
      // key takes an order-by value.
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
    // weightMin is the last block. Any new field on the type needs its own guarded block here or
    // it is silently left out.
    if (value.weightMin is Present) {
      writer.name("weightMin")
      Order_by_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
