/*
 * Writes the on-conflict clause for a user suspension insert into GraphQL variable JSON. The
 * constraint is written on every call, while update_columns and where appear only when Present.
 * The where filter reuses the suspension filter adapter, so its nested output follows that
 * adapter's Present-only rules.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_suspension_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object User_suspension_on_conflict_InputAdapter : Adapter<User_suspension_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_suspension_on_conflict {
    // Conflict clauses are only sent, never read back, so decoding throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_suspension_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so it is written every time through the constraint
    // enum adapter.
    writer.name("constraint")
    user_suspension_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // This list has no nullable layer, so each column enum in a Present list is written as one
      // array element.
      Adapters.present(Adapters.list(user_suspension_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(User_suspension_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
