package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Same conversion as the other column enum adapters; only the enum type differs.
 */
public object User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns_ResponseAdapter :
    Adapter<User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns
      {
    // Reads the raw string and maps it to the enum value.
    val rawValue =
        reader.nextString()!!
    // Mapping relies on safeValueOf, so an unlisted string yields whatever that method returns.
    return
        User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns.safeValueOf(rawValue)
  }

  public override
      fun
      toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User_feature_discount_select_column_user_feature_discount_aggregate_bool_exp_min_arguments_columns):
      Unit {
    // Output is the enum's rawValue, the string form fromJson reads back.
    writer.value(value.rawValue)
  }
}
