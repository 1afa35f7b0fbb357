/*
 * Serializes a Preset_on_conflict input: a required constraint plus an optional update_columns
 * list and an optional where filter. constraint and the update_columns elements are enums written
 * by their ResponseAdapter objects, while where delegates to Preset_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Preset_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters

object Preset_on_conflict_InputAdapter : Adapter<Preset_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preset_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Preset_on_conflict,
  ) {
    writer.name("constraint")
    // constraint has no Present check, so it is always the first key written.
    Preset_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // There is no nullable layer in this chain, so once Present the list itself must be
      // non-null. An empty list is still written as [].
      ApolloAdapters.present(ApolloAdapters.list(Preset_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Preset_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
