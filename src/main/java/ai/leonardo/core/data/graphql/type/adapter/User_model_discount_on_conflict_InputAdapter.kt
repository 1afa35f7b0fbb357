/*
 * Serializes the on-conflict clause of a user model discount insert; fromJson throws because the
 * clause is only sent. The constraint key is always written through the constraint enum adapter,
 * while update_columns and where are written only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_model_discount_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object User_model_discount_on_conflict_InputAdapter :
    Adapter<User_model_discount_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_model_discount_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_model_discount_on_conflict,
  ) {
    // constraint has no Present check, so every serialized clause carries this key, and it comes
    // first.
    writer.name("constraint")
    User_model_discount_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if(value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, update_columns has no nullable wrapper around its list of column enums.
      Adapters.present(Adapters.list(User_model_discount_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if(value.where is Present) {
      writer.name("where")
      // where reuses the bool_exp adapter, so the conflict filter accepts the same nested
      // _and/_or/_not structure.
      Adapters.present(Adapters.nullable(Adapters.obj(User_model_discount_bool_exp_InputAdapter))).toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
