/*
 * Serializes a Generations_aggregate_bool_exp_sum input for a GraphQL request and throws on any
 * attempt to read one. Only the fields go through toJson; the enclosing object is opened by
 * whoever calls it. The arguments and predicate are unconditional. The distinct and filter appear
 * only when Present, and Present(null) gives an explicit JSON null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_aggregate_bool_exp_sum_InputAdapter : Adapter<Generations_aggregate_bool_exp_sum> {
  /**
   * Decoding is never valid for an input type, so it fails immediately with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_aggregate_bool_exp_sum = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_aggregate_bool_exp_sum,
  ) {
    writer.name("arguments")
    Generations_select_column_generations_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Each optional field is guarded, so an all-default value writes only the two required keys.
    if (value.distinct is Present) {
      writer.name("distinct")
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.name("filter")
      Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // Unlike filter, the predicate has no present or nullable layer because the field is a plain
    // required object.
    Adapters.obj(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
