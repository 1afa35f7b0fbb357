package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_covar_samp
import app.config.ExpressionHelpers
import graphql.GraphQlHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Serializes the covar_samp filter. Reading always throws because this is an input type.
 */
public object Custom_models_aggregate_bool_exp_covar_samp_InputAdapter :
    Adapter<Custom_models_aggregate_bool_exp_covar_samp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_covar_samp {
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_covar_samp,
  ) {
    // arguments and predicate are written unconditionally, while distinct and filter are written
    // only when Present.
    writer.d0("arguments")
    // arguments is a nested input object with its own adapter, not the column list that count
    // uses.
    Adapters.c(Custom_models_aggregate_bool_exp_covar_samp_arguments_InputAdapter, false).toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      GraphQlHelpers.customModelsBoolExp(Custom_models_bool_exp_InputAdapter, false).x(writer, customScalarAdapters, value.filter)
    }
    writer.d0("predicate")
    Adapters.c(Float8_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
