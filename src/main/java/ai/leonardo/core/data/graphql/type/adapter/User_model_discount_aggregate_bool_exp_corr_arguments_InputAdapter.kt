package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_aggregate_bool_exp_corr_arguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_model_discount_aggregate_bool_exp_corr_arguments_InputAdapter : Adapter<User_model_discount_aggregate_bool_exp_corr_arguments> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_aggregate_bool_exp_corr_arguments = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_aggregate_bool_exp_corr_arguments,
  ) {
    // Both columns are required and written unconditionally: upper-case "X" first from value.x,
    // then "Y" from value.y. The same column adapter encodes both.
    writer.name("X")
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.x)

    writer.name("Y")
    User_model_discount_select_column_user_model_discount_aggregate_bool_exp_corr_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.y)

  }
}
