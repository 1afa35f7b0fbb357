/*
 * Writes an array-relationship insert payload for collection hierarchy rows as GraphQL input JSON.
 * The required data value is serialized with Collection_hierarchy_insert_input_InputAdapter, and
 * the optional on_conflict clause is delegated to Collection_hierarchy_on_conflict_InputAdapter.
 * Reading fails with IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_hierarchy_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_hierarchy_arr_rel_insert_input_InputAdapter :
    Adapter<Collection_hierarchy_arr_rel_insert_input> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Collection_hierarchy_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_hierarchy_arr_rel_insert_input,
  ) {
    // data has no presence check, so every serialized payload carries the data key, and it always
    // comes first.
    writer.name("data")
    Adapters.a(Adapters.c(Collection_hierarchy_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters, value.data)

    // on_conflict is emitted only when Present. When Absent, the key is left out rather than
    // written as null.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.e(Adapters.b(Adapters.c(Collection_hierarchy_on_conflict_InputAdapter, false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
