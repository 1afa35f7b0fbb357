/*
 * Serializes a Loras_obj_rel_insert_input for a request. The data object is always written through
 * Loras_insert_input_InputAdapter wrapped by Adapters.obj. on_conflict is added through
 * Loras_on_conflict_InputAdapter only when it is Present. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Loras_obj_rel_insert_input

import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Loras_obj_rel_insert_input_InputAdapter : Adapter<Loras_obj_rel_insert_input> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Loras_obj_rel_insert_input,
  ) {
    // There is no Present check here, so data is written on every call, unlike the optional field
    // below.
    writer.name("data")
    Adapters.obj(Loras_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters, value.data)
    // Absent omits on_conflict, while Present(null) still writes the key.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Loras_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Loras_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }
}
