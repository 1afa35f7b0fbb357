/*
 * Serializes a Team_membership_on_conflict into request JSON. constraint is always written, while
 * update_columns and where appear only when Present. The enum values go through the
 * Team_membership_constraint and update_column adapters, and the filter goes through
 * Team_membership_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_membership_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Team_membership_on_conflict_InputAdapter : Adapter<Team_membership_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_membership_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Team_membership_on_conflict) {
    // constraint is not an Optional and has no Present check, so its key is emitted on every call.
    writer.name("constraint")
    Team_membership_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if(value.update_columns is Present) {
      writer.name("update_columns")
      // Each listed column is written by Team_membership_update_column_ResponseAdapter as its
      // rawValue string.
      Adapters.e(Adapters.a(Team_membership_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }

    if(value.where is Present) {
      writer.name("where")
      Adapters.e(Adapters.b(Adapters.c(Team_membership_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.where)
    }

  }
}
