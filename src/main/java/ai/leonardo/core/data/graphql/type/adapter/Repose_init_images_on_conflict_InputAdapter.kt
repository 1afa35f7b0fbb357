/*
 * Writes an on-conflict input object as JSON for an outgoing request and refuses to read one back.
 * toJson always emits constraint, then update_columns and where only when they are set. Each value
 * goes to the adapter for its own type, so a nested where filter is serialized in turn by the
 * boolean-expression input adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Optional

object Repose_init_images_on_conflict_InputAdapter : Adapter<Repose_init_images_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_on_conflict {
    // Input objects are only sent and never decoded from a response, so any attempt to read one
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_on_conflict,
  ) {
    // constraint has no Present check, so every instance sends it, unlike the two keys below.
    writer.d0("constraint")
    Repose_init_images_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // An Absent update_columns leaves its key out entirely; for example, only constraint set gives
    // a one-key object.
    if (value.update_columns is Present) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Repose_init_images_update_column_ResponseAdapter)).x(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.c(Repose_init_images_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.where)
    }
  }
}
