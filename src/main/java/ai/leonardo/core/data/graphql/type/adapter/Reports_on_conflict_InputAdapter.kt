/*
 * Serializes a conflict-handling input. The constraint is always emitted, while update_columns and
 * where are emitted only when their Optional is Present. Reading throws, and the caller must
 * supply the enclosing object brackets.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Reports_bool_exp
import ai.leonardo.core.data.graphql.type.Reports_on_conflict
import ai.leonardo.core.data.graphql.type.Reports_update_column
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Reports_on_conflict_InputAdapter : Adapter<Reports_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reports_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reports_on_conflict,
  ) {
    // constraint is written without any Optional check, so value.constraint must hold a valid enum
    // value on every call.
    writer.name("constraint")
    Reports_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // The list wrapper has no nullable layer, matching the non-null List type. Each element is
    // written by the update-column enum adapter, in list order.
    if (value.update_columns is Optional.Present<List<Reports_update_column>>) {
      writer.name("update_columns")
      Adapters.present(Adapters.list(Reports_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present<Reports_bool_exp?>) {
      writer.name("where")
      Adapters.present(Adapters.nullable(Adapters.obj(Reports_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
