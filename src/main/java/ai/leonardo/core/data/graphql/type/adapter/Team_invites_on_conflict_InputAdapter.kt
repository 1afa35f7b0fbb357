package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_invites_on_conflict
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
 * Write-only adapter: fromJson always throws IllegalStateException.
 */
object Team_invites_on_conflict_InputAdapter : Adapter<Team_invites_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_invites_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Team_invites_on_conflict,
  ) {
    // constraint has no Present check, so its key is always written, and always before update_columns
    // and where.
    writer.name("constraint")
    Team_invites_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Team_invites_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    // where goes through the bool_exp input adapter, not an Order_by one, and is skipped unless it
    // is a Present.
    if (value.`where` is Present) {
      writer.name("where")
      Team_invites_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.`where`)
    }
  }
}
