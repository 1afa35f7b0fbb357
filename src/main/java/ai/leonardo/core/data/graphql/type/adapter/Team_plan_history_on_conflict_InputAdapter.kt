package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the on_conflict clause for team plan history. constraint is mandatory, while
 * update_columns and where are optional.
 */
public object Team_plan_history_on_conflict_InputAdapter : Adapter<Team_plan_history_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_plan_history_on_conflict,
  ) {
    // constraint has no Present check, so it is always written first, even when nothing else is.
    writer.name("constraint")
    Team_plan_history_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // update_columns and where are written only when Present. Leaving either unset omits its key
    // entirely.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Team_plan_history_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.name("where")
      Team_plan_history_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }

  /**
   * Always throws, because an input type never appears in a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Team_plan_history_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }
}
