package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Blocked_users_on_conflict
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
 * Write-only: fromJson always throws, so this type is only ever sent.
 */
public object Blocked_users_on_conflict_InputAdapter : Adapter<Blocked_users_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Blocked_users_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Blocked_users_on_conflict,
  ) {
    // constraint has no Present check, so it is written for every value; update_columns and where are
    // written only when they are Present.
    writer.name("constraint")
    Blocked_users_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Blocked_users_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // where gets one more level of wrapping than update_columns and delegates to
    // Blocked_users_bool_exp_InputAdapter.
    if (value.where is Present) {
      writer.name("where")
      Blocked_users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
