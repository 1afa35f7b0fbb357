/*
 * Serializes a Features_on_conflict rule and rejects reading it back. constraint is always
 * written. update_columns and where are written only when set. The enum values go through the
 * Features_constraint and Features_update_column response adapters, and where goes through
 * Features_bool_exp_InputAdapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Features_on_conflict
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

public object Features_on_conflict_InputAdapter :
    Adapter<Features_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Features_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Features_on_conflict
  ) {
    // constraint is required, so its name is always written, followed by the enum's raw string
    // from Features_constraint_ResponseAdapter.
    writer.name("constraint")
    Features_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    // update_columns is a list of enum constants, each written as its rawValue. The key appears
    // only when the field is a Present instance.
    if (value.update_columns is Present) {
      writer.name("update_columns")
      ApolloAdapters.present(ApolloAdapters.list(Features_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Present) {
      writer.name("where")
      ApolloAdapters.present(ApolloAdapters.nullable(ApolloAdapters.obj(Features_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
