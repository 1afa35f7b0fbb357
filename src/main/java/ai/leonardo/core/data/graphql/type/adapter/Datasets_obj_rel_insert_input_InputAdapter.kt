/*
 * Serializes an object-relationship insert input. The data payload is always written, and an
 * on_conflict clause follows only when it is Present. Both nested values go through obj(false), so
 * each appears as its own JSON object inside the object the caller has opened.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Datasets_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Datasets_obj_rel_insert_input_InputAdapter : Adapter<Datasets_obj_rel_insert_input> {
  /**
   * Reading throws unconditionally, because this input type is only ever sent.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Datasets_obj_rel_insert_input = throw Exception("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Datasets_obj_rel_insert_input,
  ) {
    // There is no Present check on data, so this key is emitted on every call.
    writer.name("data")
    Datasets_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.data)

    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      // Present(null) writes on_conflict: null. A non-null value is nested as an object.
      Datasets_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
