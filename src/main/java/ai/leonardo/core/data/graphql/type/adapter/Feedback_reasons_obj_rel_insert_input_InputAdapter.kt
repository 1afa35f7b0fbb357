package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Feedback_reasons_obj_rel_insert_input_InputAdapter :
    Adapter<Feedback_reasons_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Feedback_reasons_obj_rel_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Feedback_reasons_obj_rel_insert_input,
  ) {
    // data has no Present check, so it is always written and must be set. Only on_conflict is
    // optional.
    writer.name("data")
    Feedback_reasons_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Feedback_reasons_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
