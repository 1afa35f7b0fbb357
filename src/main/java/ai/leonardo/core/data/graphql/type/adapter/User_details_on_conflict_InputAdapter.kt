/*
 * Serializes a User_details_on_conflict value as GraphQL input, and refuses to parse one.
 * constraint is written on every call, then update_columns and where follow only when each is
 * Optional.Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_details_bool_exp
import ai.leonardo.core.data.graphql.type.User_details_on_conflict
import ai.leonardo.core.data.graphql.type.User_details_update_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object User_details_on_conflict_InputAdapter : Adapter<User_details_on_conflict> {
  /**
   * Always throws without reading, so this type is usable only on the input side.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_details_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      User_details_on_conflict) {
    // constraint has no Present check and is written unconditionally, through
    // User_details_constraint_ResponseAdapter directly with no wrapping chain.
    writer.d0("constraint")
    User_details_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Present) {
      writer.d0("update_columns")
      // update_columns goes through Adapters.a, whereas where and the order-by fields use
      // Adapters.b. Its value must therefore match that different chain.
      Adapters.e(Adapters.a(User_details_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.d0("where")
      // where wraps User_details_bool_exp_InputAdapter with Adapters.obj and false, and then with
      // the same Adapters.b and Adapters.e layers.
      Adapters.e(Adapters.b(Adapters.obj(User_details_bool_exp_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
