/*
 * Serializes a Generation_alriren_avg_order_by input into request JSON, one entry per Present
 * field, and refuses deserialization. All ten fields follow one pattern: each is Optional, is
 * tested with is Present, and passes through the same Order_by_ResponseAdapter chain.
 * Generation_alriren_aggregate_order_by_InputAdapter delegates its avg field to this adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_avg_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_alriren_avg_order_by_InputAdapter :
      Adapter<Generation_alriren_avg_order_by> {
  /**
   * Always throws, so decoding a response into this type fails immediately.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_avg_order_by = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_avg_order_by,
  ) {
    // The checks run in this declared order. A value with id and influence Present produces the id
    // entry before the influence entry, and a fully Absent value produces no writer calls.
    if (value.CFGScaleApplied is Present<*>) {
      writer.d0("CFGScaleApplied")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.CFGScaleApplied)
    }
    if (value.alrirenId is Present<*>) {
      writer.d0("alrirenId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenId)
    }
    if (value.alrirenOrder is Present<*>) {
      writer.d0("alrirenOrder")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenOrder)
    }
    if (value.alrirenPreprocessorMatrixId is Present<*>) {
      writer.d0("alrirenPreprocessorMatrixId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.alrirenPreprocessorMatrixId)
    }
    if (value.endControlStep is Present<*>) {
      writer.d0("endControlStep")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.endControlStep)
    }
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.id)
    }
    if (value.influence is Present<*>) {
      writer.d0("influence")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.influence)
    }
    if (value.reposeInitImageId is Present<*>) {
      writer.d0("reposeInitImageId")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.reposeInitImageId)
    }
    if (value.startControlStep is Present<*>) {
      writer.d0("startControlStep")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.startControlStep)
    }
    // weightApplied is the last branch. A field that has no branch in this chain is never sent,
    // even when it is set on the value.
    if (value.weightApplied is Present<*>) {
      writer.d0("weightApplied")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters,
          value.weightApplied)
    }
  }
}
