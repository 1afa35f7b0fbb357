/*
 * Emits the JSON for a Loras_aggregate_bool_exp_count input. Unlike the bool_and and bool_or
 * adapters, arguments is optional here and goes through Loras_select_column_ResponseAdapter.
 * predicate is compared through Int_comparison_exp_InputAdapter, and it is the only field written
 * unconditionally.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Loras_aggregate_bool_exp_count_InputAdapter : Adapter<Loras_aggregate_bool_exp_count> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_aggregate_bool_exp_count,
  ) {
    // Example: a value with only predicate set fails all three Present checks, so the output holds
    // just the predicate key and its object.
    if (value.arguments is Present<*>) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Loras_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Present<*>) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Loras_bool_exp_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.filter)
    }

    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_aggregate_bool_exp_count {
    // Any attempt to read this input type ends here with an exception.
    throw IllegalStateException("Input type used in output position")
  }
}
