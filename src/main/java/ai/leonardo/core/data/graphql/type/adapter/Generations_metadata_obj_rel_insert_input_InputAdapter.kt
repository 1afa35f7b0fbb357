/*
 * Serializes a relation-insert input for generation metadata into GraphQL variable JSON. The
 * required data object is always written, and on_conflict is written only when it is Present. Both
 * nested objects are handed to their own adapters, each wrapped in obj(false), which opens and
 * closes the nested JSON object around the fields those adapters write.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_metadata_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional.Absent

public object Generations_metadata_obj_rel_insert_input_InputAdapter :
    Adapter<Generations_metadata_obj_rel_insert_input> {
  /**
   * GraphQL input types are only sent from client to server, so this adapter has no read path and
   * throws as soon as it is used to parse JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_metadata_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_metadata_obj_rel_insert_input,
  ) {
    writer.name("data")
    Generations_metadata_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    // If on_conflict is Absent, the key is left out. Present(null) still writes "on_conflict":
    // null through nullable().
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generations_metadata_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
