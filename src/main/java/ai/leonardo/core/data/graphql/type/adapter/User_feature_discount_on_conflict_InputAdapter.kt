/*
 * Writes the conflict clause of an insert. The constraint is required and is written first every
 * time, followed by update_columns and where only when they are Present. The constraint and column
 * values use enum adapters, and where reuses the bool_exp adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_feature_discount_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_feature_discount_on_conflict_InputAdapter :
    Adapter<User_feature_discount_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_feature_discount_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_feature_discount_on_conflict,
  ) {
    // constraint is not an Optional, so its key is written unconditionally and is never skipped.
    writer.name("constraint")
    User_feature_discount_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // update_columns is wrapped in list and present only, with no nullable layer, unlike where
      // below.
      Adapters.present(Adapters.list(User_feature_discount_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(
        Adapters.nullable(
          Adapters.obj(
        User_feature_discount_bool_exp_InputAdapter, false)))
        .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
