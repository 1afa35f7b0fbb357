/*
 * Writes the on-conflict input for favourite custom models as JSON name/value pairs into an object
 * the caller has already opened. constraint is always written, while update_columns and where are
 * optional and are skipped when Absent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_favourite_custom_models_on_conflict_InputAdapter :
    Adapter<User_favourite_custom_models_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_on_conflict {
    // Input types are only sent in requests, so any attempt to read one from a response fails
    // immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: User_favourite_custom_models_on_conflict,
  ) {
    writer.name("constraint")
    User_favourite_custom_models_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, this chain has no nullable wrapper around the list of update columns.
      Adapters.present(Adapters.list(User_favourite_custom_models_update_column_ResponseAdapter))
          .toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(User_favourite_custom_models_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
