package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generations_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generations_obj_rel_insert_input_InputAdapter :
    Adapter<Generations_obj_rel_insert_input> {
  /**
   * This type is only ever sent, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generations_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generations_obj_rel_insert_input,
  ) {
    writer.name("data")
    Generations_insert_input_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.data)
    // The on_conflict key is written only when the value is a Present; otherwise it is left out
    // entirely.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generations_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
