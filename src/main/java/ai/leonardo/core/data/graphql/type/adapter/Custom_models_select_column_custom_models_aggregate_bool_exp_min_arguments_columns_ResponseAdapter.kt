package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Column enum carried in JSON as a plain string, in both directions.
 */
object Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns> {

  /**
   * Consumes one string token; safeValueOf decides what any unrecognised value becomes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns = Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns.safeValueOf(ExpressionHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_select_column_custom_models_aggregate_bool_exp_min_arguments_columns,
  ) {
    // rawValue must equal the string read in fromJson for a round trip to hold.
    writer.value(value.rawValue)
  }
}
