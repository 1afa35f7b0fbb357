package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_favourite_custom_models_insert_input
import b2.Strings
import rn.Adapter
import rn.Adapters
import rn.CustomScalarAdapters
import rn.Present
import vn.JsonReader
import vn.JsonWriter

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
      writer.d0("customModelId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.customModelId)
    }
    if (value.custom_model is Present) {
      writer.d0("custom_model")
      Adapters.e(Adapters.b(Adapters.c(Custom_models_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.custom_model)
    }
    if (value.user is Present) {
      writer.d0("user")
      Strings.getByKey(Users_obj_rel_insert_input_InputAdapter, false).x(writer, customScalarAdapters, value.user)
    }
    // userId uses the same scalar adapter as customModelId.
    if (value.userId is Present) {
      writer.d0("userId")
      Adapters.e(Adapters.f).x(writer, customScalarAdapters, value.userId)
    }
  }
}
