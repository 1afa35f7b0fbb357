package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Insert payload for a favourite custom model row. It takes customModelId and userId as plain
 * values, and custom_model and user as nested relation inserts.
 */
public object User_favourite_custom_models_insert_input_InputAdapter :
    Adapter<User_favourite_custom_models_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      User_favourite_custom_models_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_favourite_custom_models_insert_input
  ) {
    // Every field is optional, and one that is not Present is left out of the JSON rather than
    // written as null.
    if (value.customModelId is Present) {
      writer.name("customModelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customModelId)
    }
    if (value.custom_model is Present) {
      writer.name("custom_model")
      Custom_models_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.custom_model)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }
    // userId uses the same scalar adapter as customModelId.
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
