/*
 * Writes the two column arguments of the corr aggregate, X then Y, as name/value pairs inside an
 * object opened by the caller.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_aggregate_bool_exp_corr_arguments_InputAdapter :
    Adapter<User_feature_discount_aggregate_bool_exp_corr_arguments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_aggregate_bool_exp_corr_arguments {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_feature_discount_aggregate_bool_exp_corr_arguments,
  ) {
    writer.name("X")
    // X and Y are both required and use the same column enum adapter, so each is always emitted.
    // For example, a value with both set writes the key X followed by the key Y.
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.X)
    writer.name("Y")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.Y)
  }
}
