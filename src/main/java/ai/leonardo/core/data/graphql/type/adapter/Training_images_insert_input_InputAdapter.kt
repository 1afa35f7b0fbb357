/*
 * Serializes one training-image row for an insert mutation. Scalar columns go out as strings,
 * except userLoraId as an Int, while custom_model and user_lora carry nested insert inputs for
 * related rows. Every field is optional and written only when Present, so a row with nothing set
 * writes no keys at all. fromJson throws because the type is only sent.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Custom_models_obj_rel_insert_input
import ai.leonardo.core.data.graphql.type.Training_images_insert_input
import ai.leonardo.core.data.graphql.type.User_loras_obj_rel_insert_input
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Training_images_insert_input_InputAdapter : Adapter<Training_images_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Training_images_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Training_images_insert_input,
    ) {
        if (value.createdAt is Present) {
          writer.name("createdAt")
          // The value goes through the string adapter as it is, with no parsing or formatting
          // here, so the caller must already hold the text to send.
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.customModelId is Present) {
          writer.name("customModelId")
          // No cross-field check is made: customModelId and custom_model are each written if
          // Present, whatever the other holds.
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.customModelId)
        }

        if (value.custom_model is Present) {
          writer.name("custom_model")
          Adapters.present(Adapters.nullable(Adapters.obj(Custom_models_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.custom_model)
        }

        if (value.id is Present) {
          writer.name("id")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.id)
        }

        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
        }

        if (value.url is Present) {
          writer.name("url")
          Adapters.present(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.url)
        }

        if (value.userLoraId is Present) {
          writer.name("userLoraId")
          // userLoraId is the only numeric column and goes out as a JSON number through
          // IntAdapter, unlike the string ids above.
          Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.userLoraId)
        }

        if (value.user_lora is Present) {
          writer.name("user_lora")
          // user_lora nests a relationship insert written by its own adapter inside obj; a Present
          // holding null goes out as JSON null.
          Adapters.present(Adapters.nullable(Adapters.obj(User_loras_obj_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.user_lora)
        }
    }
}
