/*
 * Serializes an aggregate filter over feedback reasons whose only field is count. When count is
 * Absent, toJson writes no keys at all. When count is Present, the work passes to
 * Generation_feedback_reasons_aggregate_bool_exp_count_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_aggregate_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_feedback_reasons_aggregate_bool_exp_InputAdapter : Adapter<Generation_feedback_reasons_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_reasons_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_reasons_aggregate_bool_exp,
  ) {
    // Generation_feedback_bool_exp_InputAdapter reaches this adapter through its
    // generation_feedback_reasons_aggregate field, so count filters nest inside ordinary feedback
    // filters.
    if (value.count is Present) {
      writer.d0("count")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_reasons_aggregate_bool_exp_count_InputAdapter,
          false))).x(writer, customScalarAdapters, value.count)
    }
  }
}
