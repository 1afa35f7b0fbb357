/*
 * Reads and writes the column enum used by stddev_samp aggregate boolean arguments as GraphQL
 * strings for Apollo. Reading consumes one string token and resolves it with safeValueOf. Writing
 * puts out the constant's rawValue. There is no shared state, so one instance serves every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
    Adapter<User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns> {
  /**
   * Exactly one token is read; if it is JSON null, the !! throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns =
      User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_select_column_user_model_discount_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // Only rawValue is written; the customScalarAdapters argument is not consulted.
    writer.value(value.rawValue)
  }
}
