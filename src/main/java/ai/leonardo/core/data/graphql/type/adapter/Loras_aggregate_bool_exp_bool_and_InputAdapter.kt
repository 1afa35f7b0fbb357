/*
 * Serializes a Loras_aggregate_bool_exp_bool_and input into JSON for an outgoing GraphQL request
 * and never parses one. toJson passes each field name and then its value to the writer in a fixed
 * order: arguments, distinct, filter, predicate. arguments and predicate are written on every
 * call, while distinct and filter are written only when the caller set them.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_aggregate_bool_exp_bool_and

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Loras_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Loras_aggregate_bool_exp_bool_and> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_aggregate_bool_exp_bool_and,
  ) {
    writer.d0("arguments")
    Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)

    // A distinct that is not Present is skipped entirely, so neither its key nor any value reaches
    // the output.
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
    Adapters.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_aggregate_bool_exp_bool_and {
    // Input objects only go from client to server, so parsing one fails at once with this
    // exception.
    throw IllegalStateException("Input type used in output position")
  }
}
