/*
 * Turns a Loras_avg_order_by input into JSON. Each of its seven fields (id, sizeMB, sortOrder,
 * tokenCost, weightDefault, weightMax, weightMin) is optional. When set, a field holds an ordering
 * value written through Order_by_ResponseAdapter; fields left Absent are omitted.
 * Loras_aggregate_order_by_InputAdapter calls this adapter for its avg field, and the object
 * cannot be read back.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_avg_order_by

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Loras_avg_order_by_InputAdapter : Adapter<Loras_avg_order_by> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_avg_order_by,
  ) {
    // Example: with only tokenCost set, the id, sizeMB and sortOrder checks fail, the tokenCost
    // branch writes its key and value, and the last three are skipped, so the output has one
    // field.
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
    }

    if (value.sizeMB is Present<*>) {
      writer.d0("sizeMB")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.sizeMB)
    }

    if (value.sortOrder is Present<*>) {
      writer.d0("sortOrder")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.sortOrder)
    }

    if (value.tokenCost is Present<*>) {
      writer.d0("tokenCost")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.tokenCost)
    }

    // The three weight fields are separate keys with separate checks, so ordering by weightMax
    // alone leaves weightDefault and weightMin out of the output.
    if (value.weightDefault is Present<*>) {
      writer.d0("weightDefault")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightDefault)
    }

    if (value.weightMax is Present<*>) {
      writer.d0("weightMax")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightMax)
    }

    if (value.weightMin is Present<*>) {
      writer.d0("weightMin")
      Adapters.e(Adapters.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.weightMin)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_avg_order_by {
    // As with every input adapter here, fromJson only throws.
    throw IllegalStateException("Input type used in output position")
  }
}
