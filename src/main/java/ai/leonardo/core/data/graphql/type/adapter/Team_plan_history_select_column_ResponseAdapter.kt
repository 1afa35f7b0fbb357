/*
 * Converts Team_plan_history_select_column values to and from their GraphQL string form. Values
 * are read through safeValueOf and written as each value's rawValue through m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Team_plan_history_select_column_ResponseAdapter :
    Adapter<Team_plan_history_select_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_select_column {
    // The !! makes a JSON null here fail with NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Team_plan_history_select_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_select_column,
  ) {
    writer.m0(value.rawValue)
  }
}
