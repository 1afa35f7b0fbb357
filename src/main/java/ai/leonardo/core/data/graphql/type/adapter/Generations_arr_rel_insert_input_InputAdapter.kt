/*
 * Writes a Generations_arr_rel_insert_input as request JSON and refuses decoding. The data list is
 * required and is always written. on_conflict is written only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generations_arr_rel_insert_input_InputAdapter : Adapter<Generations_arr_rel_insert_input> {
  /**
   * Decoding is rejected because this type is used only as input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generations_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_arr_rel_insert_input,
  ) {
    writer.name("data")
    // Each list element is written as its own nested object, and an empty list is written as [].
    Adapters.list(Adapters.obj(Generations_insert_input_InputAdapter, false)).toJson(writer, customScalarAdapters,
        value.data)
    // When on_conflict is Absent, its key is left out of the output.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_on_conflict_InputAdapter, false))).toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
