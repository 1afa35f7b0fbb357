/*
 * Converts the enum of user-state columns accepted by a bool_and aggregate argument to and from
 * its raw string. fromJson reads one string token and resolves it with safeValueOf, failing
 * through !! with a NullPointerException if the token is null. toJson writes the enum's rawValue
 * as a plain JSON string, with no object or array around it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object
    User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter :
    Adapter<User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns {
    val __enum = reader.nextString()!!
    return User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(__enum)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_state_select_column_user_state_aggregate_bool_exp_bool_and_arguments_columns,
  ) {
    writer.value(value.rawValue)
  }
}
