/*
 * Turns an Alriren_definition_on_conflict value into a JSON request object and refuses to read
 * one. "constraint" is written first through Alriren_definition_constraint_ResponseAdapter.
 * "update_columns" and "where" follow in that order, each behind a Present check. "where"
 * delegates to Alriren_definition_bool_exp_InputAdapter, so serialization recurses into the filter
 * structure.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_on_conflict
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Alriren_definition_on_conflict_InputAdapter : Adapter<Alriren_definition_on_conflict> {
  /**
   * Any call throws IllegalStateException, since this type is only sent and never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_definition_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_on_conflict,
  ) {
    // "constraint" has no Present guard, so it appears in every serialized on_conflict object.
    writer.d0("constraint")
    Alriren_definition_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // Each optional key is written only when its value is an Present. Any other value leaves the
    // key out of the object entirely.
    if (value.update_columns is Present<*>) {
      writer.d0("update_columns")
      // The column adapter is wrapped by ApolloAdapters.a and then e, and the value handed to x is
      // the whole Present rather than its content.
      ApolloAdapters.e(ApolloAdapters.a(Alriren_definition_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present<*>) {
      writer.d0("where")
      // The bool_exp adapter gets the same c(..., false), b, e wrapping that the obj_rel insert
      // input uses for on_conflict.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_definition_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
