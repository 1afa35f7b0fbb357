/*
 * Writes the sum-aggregate filter input into request JSON; the read direction throws. The required
 * column under arguments and the required Float8 predicate surround the two Optional fields,
 * distinct and filter. Each Optional field is skipped entirely when Absent, so its key is left out
 * rather than sent as null.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_sum
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Custom_models_aggregate_bool_exp_sum_InputAdapter : Adapter<Custom_models_aggregate_bool_exp_sum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_sum {
    // Only serialization is supported for input types, so reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_sum,
  ) {
    writer.d0("arguments")
    // The required sum column is passed straight to its own column adapter.
    Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // Only Present values are handled; for an Absent value, no key is written.
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      // Present(null) is written as a JSON null, while a real value is wrapped as a nested
      // boolean-expression object.
      Custom_models_bool_exp_InputAdapter.obj(false).nullable().present().x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate is never skipped, and it uses the Float8 comparison adapter.
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
