/*
 * Writes an upsert conflict clause into an already-open JSON object. The constraint key comes
 * first and is always present, followed by update_columns and where, each only when Present.
 * update_columns is sent as a JSON array whose elements Datasets_update_column_ResponseAdapter
 * encodes as their rawValue strings. where is sent as a nested object through the bool-expression
 * adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Datasets_on_conflict_InputAdapter : Adapter<Datasets_on_conflict> {
  /**
   * This throws on every call, because the type only flows outward.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_on_conflict = throw Exception("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is written without any Optional check, so every serialized clause names one.
    Datasets_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, this list has no nullable() layer. An empty list serializes as [].
      Datasets_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present) {
      writer.name("where")
      // Present(null) yields where: null. Otherwise the filter is nested as its own object.
      Datasets_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
