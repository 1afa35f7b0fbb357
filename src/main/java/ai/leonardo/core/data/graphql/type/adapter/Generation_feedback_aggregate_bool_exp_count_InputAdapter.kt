/*
 * Writes the count branch of an aggregate filter. Unlike the bool_and and bool_or writers,
 * arguments here is optional and is a list of columns, so only predicate is unconditional. The
 * predicate also uses Int_comparison_exp rather than a boolean comparison. Fields go out in the
 * order arguments, distinct, filter, predicate, into an object the caller opened. Decoding throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_feedback_aggregate_bool_exp_count_InputAdapter :
    Adapter<Generation_feedback_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_aggregate_bool_exp_count,
  ) {
    // Each list element goes through Generation_feedback_select_column_ResponseAdapter. Because
    // only Absent is skipped, a Present empty list still writes the "arguments" key.
    if (value.arguments is Present) {
      writer.name("arguments")
      Adapters.present(Adapters.nullable(Adapters.list(Generation_feedback_select_column_ResponseAdapter))).toJson(writer, customScalarAdapters,
          value.arguments)
    }

    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }

    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.filter)
    }

    // predicate has no Present check, so every count filter written here carries it.
    writer.name("predicate")
    Adapters.obj(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
