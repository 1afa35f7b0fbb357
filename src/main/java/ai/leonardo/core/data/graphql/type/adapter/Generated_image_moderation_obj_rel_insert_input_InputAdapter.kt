package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Generated_image_moderation_obj_rel_insert_input_InputAdapter :
    Adapter<Generated_image_moderation_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_obj_rel_insert_input,
  ) {
    // data has no Present check, so every value always writes it. on_conflict stays optional.
    writer.name("data")
    // toJson is called directly here, with no AnyAdapter wrapper, unlike the optional field below.
    Generated_image_moderation_insert_input_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.`data`)
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Generated_image_moderation_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.on_conflict)
    }
  }
}
