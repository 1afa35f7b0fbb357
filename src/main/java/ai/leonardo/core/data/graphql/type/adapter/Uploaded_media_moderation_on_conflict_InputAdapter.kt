/*
 * Serializes a conflict-handling input for uploaded media moderation writes: a required
 * constraint, an optional list of update columns and an optional filter. The constraint and each
 * listed column are written through their enum adapters. The filter is written through
 * Uploaded_media_moderation_bool_exp_InputAdapter. Decoding this type throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Uploaded_media_moderation_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Uploaded_media_moderation_on_conflict_InputAdapter :
    Adapter<Uploaded_media_moderation_on_conflict> {
  /**
   * This type is write-only, so any attempt to read it from a response fails with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Uploaded_media_moderation_on_conflict = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Uploaded_media_moderation_on_conflict) {
    // constraint is not wrapped in an Optional and is written on every call, so the JSON always
    // contains this key.
    writer.name("constraint")
    Uploaded_media_moderation_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    // The list wrapper has no nullable layer, so each element and the list itself are written as
    // non-null values.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Uploaded_media_moderation_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // where writes a nested object through another input adapter, wrapped as nullable. Leaving it
    // Absent omits the filter key.
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Uploaded_media_moderation_bool_exp_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
