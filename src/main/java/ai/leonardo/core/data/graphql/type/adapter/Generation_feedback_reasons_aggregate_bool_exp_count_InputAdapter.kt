/*
 * Serializes the count part of an aggregate filter over feedback reasons: the arguments columns,
 * the distinct flag, an optional row filter and the predicate the count is compared with. Columns
 * go through Generation_feedback_reasons_select_column_ResponseAdapter, the filter goes through
 * Generation_feedback_reasons_bool_exp_InputAdapter and the predicate goes through
 * Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_feedback_reasons_aggregate_bool_exp_count_InputAdapter : Adapter<Generation_feedback_reasons_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_reasons_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Generation_feedback_reasons_select_column_ResponseAdapter))).x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_reasons_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is written on every call, last, after whichever of
    // arguments, distinct and filter were set. A value with none of those set still produces an
    // object holding only the predicate key.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
