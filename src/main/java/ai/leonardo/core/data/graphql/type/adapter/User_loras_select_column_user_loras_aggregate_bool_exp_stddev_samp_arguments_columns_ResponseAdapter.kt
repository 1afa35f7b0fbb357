/*
 * Serializes and parses the column-name enum used by the stddev_samp aggregate filter. fromJson
 * takes a single string token and hands it to safeValueOf, and toJson writes the chosen constant's
 * rawValue, so the JSON form is exactly that raw string in both directions.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns_ResponseAdapter :
    Adapter<User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns {
    // If the reader yields null, the !! throws NullPointerException before the value reaches
    // safeValueOf.
    val __value = reader.nextString()!!
    return User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns.safeValueOf(__value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_loras_select_column_user_loras_aggregate_bool_exp_stddev_samp_arguments_columns,
  ) {
    // Writes the raw string as a lone value, so any preceding field name comes from the caller.
    writer.value(value.rawValue)
  }
}
