/*
 * Writes the bool_or branch of an aggregate filter as object fields. arguments and predicate are
 * mandatory and always written; distinct and filter are written only when Present. The sequence
 * matches the bool_and writer in this package and differs only in the column enum adapter used for
 * arguments. Decoding throws because the type is input-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_aggregate_bool_exp_bool_or
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generation_feedback_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Generation_feedback_aggregate_bool_exp_bool_or> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generation_feedback_aggregate_bool_exp_bool_or = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_aggregate_bool_exp_bool_or,
  ) {
    // arguments is not wrapped in Optional, so its key and enum value are written unconditionally,
    // using the column adapter specific to bool_or.
    writer.name("arguments")
    Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.distinct)
    }

    // filter nests a full Generation_feedback_bool_exp object. Present(null) still writes the key
    // and passes null through the nullable wrapper.
    if (value.filter is Present) {
      writer.name("filter")
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_feedback_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters,
          value.filter)
    }

    writer.name("predicate")
    Adapters.obj(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
