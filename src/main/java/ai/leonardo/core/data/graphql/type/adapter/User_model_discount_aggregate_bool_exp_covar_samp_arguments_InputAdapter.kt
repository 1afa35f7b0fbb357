package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_covar_samp_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_aggregate_bool_exp_covar_samp_arguments_InputAdapter : Adapter<User_model_discount_aggregate_bool_exp_covar_samp_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp_covar_samp_arguments = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp_covar_samp_arguments,
  ) {
    // Both columns are required. "X" is written from value.x and then "Y" from value.y, in that
    // order, matching the corr arguments adapter but using covar_samp's own column adapter.
    writer.name("X")
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)

    writer.name("Y")
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)

  }
}
