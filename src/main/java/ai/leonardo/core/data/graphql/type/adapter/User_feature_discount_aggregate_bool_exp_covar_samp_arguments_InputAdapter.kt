package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("ClassName")
internal object User_feature_discount_aggregate_bool_exp_covar_samp_arguments_InputAdapter :
  Adapter<User_feature_discount_aggregate_bool_exp_covar_samp_arguments> {
  /**
   * Reading this type is never supported: fromJson always throws IllegalStateException, so this
   * adapter only writes values.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_feature_discount_aggregate_bool_exp_covar_samp_arguments {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_aggregate_bool_exp_covar_samp_arguments
  ) {
    // X and Y are always written, in this order, and both go through the same select-column
    // adapter.
    writer.name("X")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.X)
    writer.name("Y")
    User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.Y)
  }
}
