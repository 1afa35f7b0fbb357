/*
 * Writes an on-conflict clause for teams-share into request JSON and refuses to read one. The
 * constraint key is always emitted first, then update_columns and where, each only when its
 * Optional is Present; an Absent field leaves its key out entirely. Nested values go to the
 * constraint enum adapter, a list over the update-column enum adapter, and the boolean-expression
 * input adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Collection_teams_share_on_conflict_InputAdapter : Adapter<Collection_teams_share_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_teams_share_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits keys only, so the caller must already have begun the enclosing JSON object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_teams_share_on_conflict,
  ) {
    writer.name("constraint")
    Collection_teams_share_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Collection_teams_share_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_teams_share_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
