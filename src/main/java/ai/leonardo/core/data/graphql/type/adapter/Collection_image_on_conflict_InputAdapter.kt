/*
 * Writes an on_conflict clause for collection-image inserts: the required constraint name, then
 * optional update_columns and a where filter. It supplies the on_conflict key of the
 * array-relation insert adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_image_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_image_on_conflict_InputAdapter : Adapter<Collection_image_on_conflict> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Collection_image_on_conflict,
  ) {
    // constraint is written unconditionally, straight through the enum adapter with no Present or
    // nullable wrapping, so value.constraint must be set.
    writer.name("constraint")
    Collection_image_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // When Present, update_columns is written as a list of column enums with no nullable wrapper,
    // unlike where.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Collection_image_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // where reuses the bool_exp filter adapter, so the conflict filter has the same shape as any
    // other collection-image filter.
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_image_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }

  // Input objects are only ever written, never read back.
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Collection_image_on_conflict = throw IllegalStateException("Input type used in output position")
}
