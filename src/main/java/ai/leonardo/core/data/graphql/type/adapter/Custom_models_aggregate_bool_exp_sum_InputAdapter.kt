package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_sum
import app.config.ExpressionHelpers
import graphql.GraphQlHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Serializes the sum filter of an aggregate boolean expression. fromJson always throws because
 * input types are never read back.
 */
public object Custom_models_aggregate_bool_exp_sum_InputAdapter : Adapter<Custom_models_aggregate_bool_exp_sum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_sum {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_sum,
  ) {
    // arguments and predicate carry no Present check and are always written. distinct and filter
    // are written only when Present.
    writer.d0("arguments")
    Custom_models_select_column_custom_models_aggregate_bool_exp_sum_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      GraphQlHelpers.customModelsBoolExp(Custom_models_bool_exp_InputAdapter, false).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    // predicate uses the float8 comparison adapter, unlike count, which uses the int one.
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
