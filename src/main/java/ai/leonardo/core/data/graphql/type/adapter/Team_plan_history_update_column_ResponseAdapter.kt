/*
 * Converts Team_plan_history_update_column values to and from their GraphQL string form, reading
 * through safeValueOf and writing rawValue through m0. Team_plan_history_on_conflict_InputAdapter
 * uses this adapter for the entries of its update_columns list.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Team_plan_history_update_column_ResponseAdapter :
    Adapter<Team_plan_history_update_column> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_update_column {
    // A JSON null here fails with NullPointerException at the !! rather than being passed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Team_plan_history_update_column.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_update_column,
  ) {
    writer.m0(value.rawValue)
  }
}
