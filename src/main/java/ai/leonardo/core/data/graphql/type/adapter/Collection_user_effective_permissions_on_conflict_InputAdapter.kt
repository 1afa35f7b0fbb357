package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_on_conflict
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
 * Write-only adapter for the on_conflict input. Reading it always throws.
 */
public object Collection_user_effective_permissions_on_conflict_InputAdapter :
    Adapter<Collection_user_effective_permissions_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Collection_user_effective_permissions_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_user_effective_permissions_on_conflict,
  ) {
    // constraint is written unconditionally, so every value must carry one. It is the only key
    // here not gated by a Present check.
    writer.name("constraint")
    Collection_user_effective_permissions_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    // update_columns and where are each emitted only when they are a Present, and are omitted
    // otherwise.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Collection_user_effective_permissions_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Collection_user_effective_permissions_bool_exp_InputAdapter.obj(false).nullable().present()
          .toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
