/*
 * Writes the count sub-filter of a dataset aggregate: optional column arguments, a distinct flag
 * and a nested dataset filter, then a required predicate. Each optional field is written only when
 * it is Present. predicate always comes last and goes through Int_comparison_exp_InputAdapter.
 * Reading is refused, because this type is only ever sent as input.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Datasets_aggregate_bool_exp_count_InputAdapter :
    Adapter<Datasets_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_aggregate_bool_exp_count,
  ) {
    // Example: if arguments and filter are Absent and distinct is Present, the output has just the
    // keys distinct and predicate, in that order.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Datasets_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Datasets_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is written on every call, and its value goes straight
    // to toJson of the wrapped comparison adapter.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
