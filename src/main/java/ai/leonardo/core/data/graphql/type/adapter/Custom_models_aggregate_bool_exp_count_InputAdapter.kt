package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_aggregate_bool_exp_count
import app.config.ExpressionHelpers
import graphql.GraphQlHelpers
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

/**
 * Serializes the count filter of an aggregate boolean expression. It is only ever written, never
 * read.
 */
public object Custom_models_aggregate_bool_exp_count_InputAdapter : Adapter<Custom_models_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Custom_models_aggregate_bool_exp_count {
    // Input types never arrive in responses, so reading one always throws.
    throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Custom_models_aggregate_bool_exp_count,
  ) {
    // Optional fields are skipped unless Present, so an absent field never appears in the output.
    if (value.arguments is Present) {
      writer.d0("arguments")
      Adapters
          .e(Adapters.b(Adapters.a(Custom_models_select_column_ResponseAdapter)))
          .x(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Present) {
      writer.d0("distinct")
      Adapters.e(Adapters.i).x(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Present) {
      writer.d0("filter")
      GraphQlHelpers.customModelsBoolExp(Custom_models_bool_exp_InputAdapter, false).x(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Present check and is always written.
    writer.d0("predicate")
    Adapters.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
  }
}
