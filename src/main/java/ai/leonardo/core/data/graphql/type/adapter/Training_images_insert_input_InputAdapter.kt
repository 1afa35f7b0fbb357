package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Training_images_insert_input
import ai.leonardo.core.data.graphql.type.User_loras_obj_rel_insert_input
import api.Adapters
import api.Present

/**
 * Writes one training image row for insertion. Every column is optional, and only Present ones are
 * sent, so an absent column gets no key at all.
 */
object Training_images_insert_input_InputAdapter : api.Adapter<Training_images_insert_input> {
    override fun fromJson(reader: json.JsonReader, customScalarAdapters: api.CustomScalarAdapters): Training_images_insert_input {
        throw app.config.ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(
        writer: json.JsonWriter,
        customScalarAdapters: api.CustomScalarAdapters,
        `value`: Training_images_insert_input,
    ) {
        // createdAt, updatedAt, customModelId, id and url are written as plain strings, and
        // userLoraId is the only Int.
        if (value.createdAt is Present) {
          writer.name("createdAt")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.createdAt as Present<String?>)
        }

        if (value.customModelId is Present) {
          writer.name("customModelId")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.customModelId as Present<String?>)
        }

        // custom_model and user_lora nest insert inputs for related rows instead of ids.
        if (value.custom_model is Present) {
          writer.name("custom_model")
          Adapters.present(Adapters.nullable(Adapters.inputObject(Custom_models_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.custom_model as Present<Custom_models_obj_rel_insert_input?>)
        }

        if (value.id is Present) {
          writer.name("id")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.id as Present<String?>)
        }

        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.updatedAt as Present<String?>)
        }

        if (value.url is Present) {
          writer.name("url")
          Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.url as Present<String?>)
        }

        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          Adapters.present(Adapters.intAdapter).toJson(writer, customScalarAdapters, value.userLoraId as Present<Int?>)
        }

        if (value.user_lora is Present) {
          writer.name("user_lora")
          Adapters.present(Adapters.nullable(Adapters.inputObject(User_loras_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user_lora as Present<User_loras_obj_rel_insert_input?>)
        }
    }
}
