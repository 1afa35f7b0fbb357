/*
 * Serializes the conflict rule for a feedback insert: the constraint to match, the update_columns
 * list and an optional where filter. The constraint enum is written through
 * Generation_feedback_constraint_ResponseAdapter. The filter reuses
 * Generation_feedback_bool_exp_InputAdapter, so the same filter shape serves both queries and
 * conflict handling.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

object Generation_feedback_on_conflict_InputAdapter : Adapter<Generation_feedback_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generation_feedback_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generation_feedback_on_conflict,
  ) {
    // constraint is required and is written first on every call. update_columns and where follow
    // it only when they are Present.
    writer.d0("constraint")
    Generation_feedback_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Present) {
      writer.d0("update_columns")
      Adapters.e(Adapters.a(Generation_feedback_update_column_ResponseAdapter)).x(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.d0("where")
      Adapters.e(Adapters.b(Adapters.c(Generation_feedback_bool_exp_InputAdapter,
          false))).x(writer, customScalarAdapters, value.where)
    }
  }
}
