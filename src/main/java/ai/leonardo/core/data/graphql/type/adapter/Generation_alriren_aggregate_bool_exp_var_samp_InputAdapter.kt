/*
 * Serializes a Generation_alriren_aggregate_bool_exp_var_samp input object into request JSON and
 * refuses to deserialize one. toJson visits the fields in a fixed order (arguments, distinct,
 * filter, predicate) and hands each value to its own nested adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_alriren_aggregate_bool_exp_var_samp

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Generation_alriren_aggregate_bool_exp_var_samp_InputAdapter :
      Adapter<Generation_alriren_aggregate_bool_exp_var_samp> {
  /**
   * Every call fails with IllegalStateException, so this adapter works only in the request
   * direction.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_alriren_aggregate_bool_exp_var_samp =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generation_alriren_aggregate_bool_exp_var_samp,
  ) {
    // arguments has no Present check, and neither does predicate, so both are written on every
    // call even when the two optional fields are left out.
    writer.d0("arguments")
    Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct and filter are Optional. When either one is Absent, neither of its two calls runs
    // and nothing for that field reaches the writer.
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Generation_alriren_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
