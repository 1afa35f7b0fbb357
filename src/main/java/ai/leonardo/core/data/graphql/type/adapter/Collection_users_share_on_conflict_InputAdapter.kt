/*
 * Serializes a Collection_users_share_on_conflict as input-object fields: the constraint comes
 * first, then update_columns and where only when Present. The constraint goes through the adapter
 * that writes its rawValue, and the where filter is delegated to the bool_exp input adapter as a
 * nested object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_users_share_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Collection_users_share_on_conflict_InputAdapter :
    Adapter<Collection_users_share_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_users_share_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_users_share_on_conflict
  ) {
    // constraint is not Optional, so its key is emitted on every call and no Present check guards
    // it.
    writer.name("constraint")
    Collection_users_share_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // update_columns is wrapped in list with no nullable layer, unlike where, and each element
      // goes through the update_column enum adapter.
      Adapters.present(Adapters.list(Collection_users_share_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_users_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
