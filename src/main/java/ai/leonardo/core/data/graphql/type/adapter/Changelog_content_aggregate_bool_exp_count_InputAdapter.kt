/*
 * Writes the count condition used inside an aggregate filter on changelog_content rows. toJson
 * emits arguments, distinct and filter only when each is Present, then always writes predicate,
 * which has no Optional wrapper. The filter key reuses the changelog_content filter adapter, so
 * the counted rows can be narrowed with the same expressions used elsewhere.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_aggregate_bool_exp_count

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Changelog_content_aggregate_bool_exp_count_InputAdapter :
    Adapter<Changelog_content_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Changelog_content_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Present<*>) {
      writer.name("arguments")
      // arguments is a list of column selections, each written by the select-column adapter.
      Adapters.present(Adapters.nullable(Adapters.list(Changelog_content_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Present<*>) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Present<*>) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Changelog_content_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate is written unconditionally, so the output always contains at least this key, and
    // it always comes last.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
