/*
 * Writes a Loras_aggregate_bool_exp_bool_or input as JSON in the same shape and order as the
 * bool_and adapter: arguments, distinct, filter, predicate. Reading is unsupported.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_aggregate_bool_exp_bool_or

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Loras_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Loras_aggregate_bool_exp_bool_or> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_aggregate_bool_exp_bool_or,
  ) {
    // arguments has no Present check, so it is written on every call; value.arguments goes
    // straight to the column adapter's toJson.
    writer.d0("arguments")
    Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)

    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }

    // When filter is set, the nested object is handed to Loras_bool_exp_InputAdapter rather than
    // written field by field here.
    if (value.filter is Present<*>) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Loras_bool_exp_InputAdapter,
        false))).x(writer,
          customScalarAdapters, value.filter)
    }

    writer.d0("predicate")
    Adapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_aggregate_bool_exp_bool_or {
    // Always throws, because this type is only ever sent, never received.
    throw IllegalStateException("Input type used in output position")
  }
}
