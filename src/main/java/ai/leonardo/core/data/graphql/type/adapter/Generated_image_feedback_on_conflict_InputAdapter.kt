/*
 * Serializes a Generated_image_feedback_on_conflict input for a GraphQL request; reading one
 * throws IllegalStateException. The constraint is written first without any check, then
 * update_columns and where are written only when they are Present. The smallest possible output
 * therefore holds the single "constraint" key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_feedback_on_conflict_InputAdapter : Adapter<Generated_image_feedback_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_on_conflict,
  ) {
    // constraint has no Present check, so it is always written through the enum adapter, before
    // any optional key.
    writer.name("constraint") 
    Generated_image_feedback_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns") 
      // update_columns goes through Adapters.list with no nullable wrapper, and
      // Generated_image_feedback_update_column_ResponseAdapter writes each element.
      Adapters.present(Adapters.list(Generated_image_feedback_update_column_ResponseAdapter)).toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.`where` is Present) {
      writer.name("where") 
      // The where filter is nested as an object through Adapters.obj over
      // Generated_image_feedback_bool_exp_InputAdapter, inside the nullable and present wrappers.
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_feedback_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.`where`)
    }
  }
}
