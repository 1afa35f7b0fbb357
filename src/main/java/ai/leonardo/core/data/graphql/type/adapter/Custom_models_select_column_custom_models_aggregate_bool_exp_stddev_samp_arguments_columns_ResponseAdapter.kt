package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns
import rn.Adapter
import rn.CustomScalarAdapters
import vn.JsonReader
import vn.JsonWriter

/**
 * Adapter for a column enum that travels in JSON as its raw string.
 */
object Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
    Adapter<Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns> {

  /**
   * Reads one string token and leaves the lookup, including of unrecognised strings, to
   * safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns = Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(ExpressionHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters"))

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // Round trips hold only while rawValue equals the string that safeValueOf matched.
    writer.value(value.rawValue)
  }
}
