/*
 * Serializes the feedback count filter used inside the aggregate filter input. toJson first writes
 * the optional arguments, distinct and filter, in that order and only when Present. It then always
 * writes the required predicate through Int_comparison_exp_InputAdapter. Nested types are
 * delegated to their own adapters: the feedback column enum adapter for arguments and the feedback
 * bool_exp input adapter for filter. Reading throws, as for the other input adapters.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

public object Generated_image_feedback_aggregate_bool_exp_count_InputAdapter :
    Adapter<Generated_image_feedback_aggregate_bool_exp_count> {
  /**
   * Reading this input type is rejected with IllegalStateException before any token is consumed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_feedback_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_aggregate_bool_exp_count,
  ) {
    // The column values are encoded by Generated_image_feedback_select_column_ResponseAdapter,
    // which sits inside the Adapters wrappers here.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters.e(Adapters.b(Adapters.a(Generated_image_feedback_select_column_ResponseAdapter))).x(writer,
          customScalarAdapters, value.arguments)
    }
    // distinct uses a different Adapters member than the other fields and is emitted only when
    // Present.
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters,
          value.distinct)
    }
    // filter delegates to Generated_image_feedback_bool_exp_InputAdapter, so the whole feedback
    // filter object appears under this name.
    if (value.filter is Present) {
      writer.d0("filter")
      Adapters.e(Adapters.b(Adapters.c(Generated_image_feedback_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.filter)
    }
    // predicate is not Optional, so it is written on every call, always last. With arguments,
    // distinct and filter all Absent, the output holds predicate alone.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
