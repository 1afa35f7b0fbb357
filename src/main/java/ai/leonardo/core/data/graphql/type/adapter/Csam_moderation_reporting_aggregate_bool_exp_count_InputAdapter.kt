/*
 * Writes the count condition of an aggregate filter as request JSON; reading one throws.
 * arguments, distinct and filter are optional and are skipped when Absent. predicate is required
 * and is always written last, through Int_comparison_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_aggregate_bool_exp_count_InputAdapter :
    Adapter<Csam_moderation_reporting_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present<*>) {
      writer.d0("arguments")
      // The arguments values are written by
      // Csam_moderation_reporting_select_column_ResponseAdapter inside Adapters.a, not by a
      // generic scalar adapter.
      Adapters.e(Adapters.b(Adapters.a(Csam_moderation_reporting_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present<*>) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present<*>) {
      writer.d0("filter")
      // filter reuses Csam_moderation_reporting_bool_exp_InputAdapter, the same writer that
      // on_conflict uses for its where clause.
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check, so it is written on every call and value.predicate must be
    // set when the object is built.
    writer.d0("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
