/*
 * Serializes a Loras_on_conflict input. constraint is always written through
 * Loras_constraint_ResponseAdapter. update_columns and where are written only when their Optional
 * is Present. fromJson rejects every call.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_on_conflict

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Loras_on_conflict_InputAdapter : Adapter<Loras_on_conflict> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_on_conflict,
  ) {
    writer.name("constraint")
    // Written unconditionally, so every serialized value carries a constraint key.
    Loras_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Present) {
      writer.name("update_columns")
      // Unlike where, this chain has no nullable wrapper, so the list inside Present goes straight
      // to the list adapter built from Loras_update_column_ResponseAdapter.
      Adapters.present(Adapters.list(Loras_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Loras_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }
}
