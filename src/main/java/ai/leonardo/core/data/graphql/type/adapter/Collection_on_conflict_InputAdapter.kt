/*
 * Writes a Collection_on_conflict input as JSON. It emits the required "constraint" first through
 * Collection_constraint_ResponseAdapter. It then adds "update_columns", a list of
 * Collection_update_column values, and a nested "where" filter through
 * Collection_bool_exp_InputAdapter, each only when Present. It cannot be read back and throws if
 * asked to.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_on_conflict
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_on_conflict_InputAdapter : Adapter<Collection_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_on_conflict,
  ) {
    // constraint has no Optional wrapper, so every serialized conflict rule carries it.
    writer.name("constraint")
    Collection_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Present<*>) {
      writer.name("update_columns")

      // update_columns goes through a list adapter with no nullable wrapper, unlike where below.
      Adapters.present(Adapters.list(Collection_update_column_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Present<*>) {
      writer.name("where")

      // The filter is a full nested object written by Collection_bool_exp_InputAdapter into this
      // same writer.
      Adapters.present(Adapters.nullable(Adapters.obj(Collection_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.where)
    }
  }
}
