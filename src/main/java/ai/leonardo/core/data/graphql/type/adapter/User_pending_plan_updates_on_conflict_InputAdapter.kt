package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_pending_plan_updates_on_conflict
import app.config.j_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object User_pending_plan_updates_on_conflict_InputAdapter :
    Adapter<User_pending_plan_updates_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_pending_plan_updates_on_conflict {
    throw j_2.g(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_pending_plan_updates_on_conflict,
  ) {
    // constraint is written unconditionally, with no Present check, so every value must carry one.
    writer.name("constraint")
    User_pending_plan_updates_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // update_columns and where are written only when they are Present. Otherwise they are left out.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      User_pending_plan_updates_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      User_pending_plan_updates_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
