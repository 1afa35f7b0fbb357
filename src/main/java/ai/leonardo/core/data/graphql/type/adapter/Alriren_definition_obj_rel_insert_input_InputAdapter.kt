/*
 * Serializes the object-relation insert input for Alriren_definition into a JSON request object.
 * Reading is not supported, so fromJson throws IllegalStateException on every call. toJson sends
 * "data" through Alriren_definition_insert_input_InputAdapter and "on_conflict" through
 * Alriren_definition_on_conflict_InputAdapter, so changes to either nested type show up here.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_definition_obj_rel_insert_input
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * "data" is always written, while "on_conflict" is written only when it holds an Present.
 */
object Alriren_definition_obj_rel_insert_input_InputAdapter : Adapter<Alriren_definition_obj_rel_insert_input> {
  /**
   * Input adapters only go from value to JSON, so this method does no parsing and fails at once.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: m_2): Alriren_definition_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: m_2,
    `value`: Alriren_definition_obj_rel_insert_input,
  ) {
    // "data" has no Present guard, so value.data is passed to the composed adapter's toJson on
    // every call.
    writer.d0("data")
    ApolloAdapters.c(Alriren_definition_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters,
        value.data)
    if (value.on_conflict is Present<*>) {
      writer.d0("on_conflict")
      // The whole Present is passed to the x extension, not its content, and the on_conflict
      // adapter is wrapped by ApolloAdapters.c, then b, then e.
      ApolloAdapters.e(ApolloAdapters.b(ApolloAdapters.c(Alriren_definition_on_conflict_InputAdapter, false))).x(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
