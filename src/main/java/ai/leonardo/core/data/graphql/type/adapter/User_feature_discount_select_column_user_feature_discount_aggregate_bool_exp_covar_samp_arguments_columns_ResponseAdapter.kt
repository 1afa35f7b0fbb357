package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Stateless object, so one shared instance serves every read and write of this enum.
 */
public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns_ResponseAdapter :
    Adapter<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    return
        User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_covar_samp_arguments_columns):
      Unit {
    // Writes rawValue, the string fromJson passes to safeValueOf; keep the two in step so values
    // round-trip.
    writer.value(value.rawValue)
  }
}
