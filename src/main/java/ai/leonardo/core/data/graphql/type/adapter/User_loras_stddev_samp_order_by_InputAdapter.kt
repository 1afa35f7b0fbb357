/*
 * Serializes a User_loras_stddev_samp_order_by input value into JSON and refuses to deserialize
 * one. toJson visits its fifteen fields in a fixed order. For each field that is Present, it calls
 * d0 with the field's name and then calls x on Adapters.e(Adapters.b(Order_by_ResponseAdapter)),
 * passing the writer, the scalar adapters and the field's Optional. Fields left Absent produce no
 * calls, so the output holds only what the caller set. The object keeps no state, so one instance
 * serves every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_stddev_samp_order_by
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object User_loras_stddev_samp_order_by_InputAdapter : Adapter<User_loras_stddev_samp_order_by> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_stddev_samp_order_by {
    // Values of this type only travel outward in requests. Reading one back from a response is
    // therefore treated as misuse, and it fails at once with IllegalStateException instead of
    // returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * No beginObject or endObject call is made here, so any enclosing object is left to the caller.
   * Keys come out in the order of the checks below, not in the order the fields were set.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_loras_stddev_samp_order_by
  ) {
    // Example: if only alpha and rank are Present, the method makes two d0-then-x call pairs,
    // alpha first, and the other thirteen branch bodies never run. If every field is Absent, the
    // writer is not touched at all.
    if (value.alpha is Present) {
      writer.d0("alpha")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alpha)
    }
    if (value.apiDollarCost is Present) {
      writer.d0("apiDollarCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.batchSize is Present) {
      writer.d0("batchSize")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.batchSize)
    }
    if (value.id is Present) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.learningRate is Present) {
      writer.d0("learningRate")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.rank is Present) {
      writer.d0("rank")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.rank)
    }
    if (value.resolution is Present) {
      writer.d0("resolution")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is Present) {
      writer.d0("sizeMB")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.teamId is Present) {
      writer.d0("teamId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.teamId)
    }
    if (value.tokenCost is Present) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.trainingEpoch is Present) {
      writer.d0("trainingEpoch")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is Present) {
      writer.d0("trainingSteps")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.trainingSteps)
    }
    if (value.weightDefault is Present) {
      writer.d0("weightDefault")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is Present) {
      writer.d0("weightMax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightMax)
    }
    // The test is on Present alone, so a field set to Present(null) still goes through d0 and the
    // adapter chain. That differs from leaving the field Absent.
    if (value.weightMin is Present) {
      writer.d0("weightMin")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
