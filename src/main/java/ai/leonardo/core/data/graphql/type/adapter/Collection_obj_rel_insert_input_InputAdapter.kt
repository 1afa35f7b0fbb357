/*
 * Serializes Collection_obj_rel_insert_input, which pairs one row to insert with an optional
 * conflict rule. The row under "data" is always written through
 * Collection_insert_input_InputAdapter. "on_conflict" is added only when Present, through
 * Collection_on_conflict_InputAdapter. Deserializing throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Collection_obj_rel_insert_input_InputAdapter :
    Adapter<Collection_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Collection_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Collection_obj_rel_insert_input,
  ) {
    // data is not Optional, so it is written on every call and always comes before on_conflict in
    // the output.
    writer.name("data")
    Adapters.obj(Collection_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)

    // When on_conflict is Absent, the output holds only the data key.
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")

      Adapters.present(Adapters.nullable(Adapters.obj(Collection_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
