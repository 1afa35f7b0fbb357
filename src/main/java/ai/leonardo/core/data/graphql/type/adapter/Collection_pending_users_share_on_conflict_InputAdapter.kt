/*
 * Writes the conflict clause of an insert for pending collection shares. The constraint is always
 * emitted, then update_columns and where follow only when Present. The where filter is written by
 * the boolean expression adapter, so it can nest as deeply as that adapter's recursion allows.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_pending_users_share_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_pending_users_share_on_conflict_InputAdapter :
    Adapter<Collection_pending_users_share_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_pending_users_share_on_conflict = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_pending_users_share_on_conflict,
  ) {
    // constraint has no Present check, so its key and raw string are written on every call and the
    // value must always be set.
    writer.name("constraint")
    Collection_pending_users_share_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, the list has no nullable wrapper, and each column in it is written by its
      // own enum adapter as a raw string.
      Adapters.present(Adapters.list(Collection_pending_users_share_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_pending_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
