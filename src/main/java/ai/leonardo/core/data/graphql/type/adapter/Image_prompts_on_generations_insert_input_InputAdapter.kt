package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Insert row. Every column is optional: a key is written only when its field is an Present, so absent
 * columns send no key.
 */
object Image_prompts_on_generations_insert_input_InputAdapter :
        Adapter<Image_prompts_on_generations_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_insert_input {
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_insert_input) {
        if (value.createdAt is Present) {
          writer.name("createdAt")
          // createdAt, generatedImageId, generationId, id, initImageId and updatedAt all go
          // through NullableStringAdapter. Only generated_image, generation and init_image use nested adapters.
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is Present) {
          writer.name("generatedImageId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generatedImageId)
        }
        if (value.generated_image is Present) {
          writer.name("generated_image")
          // The three relation fields each take an obj_rel insert input adapter, wrapped as
          // ....obj(false) inside IntAdapter and AnyAdapter.
          Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
        }
        if (value.generation is Present) {
          writer.name("generation")
          Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
        }
        if (value.generationId is Present) {
          writer.name("generationId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
        }
        if (value.id is Present) {
          writer.name("id")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is Present) {
          writer.name("initImageId")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
        }
        if (value.init_image is Present) {
          writer.name("init_image")
          Init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_image)
        }
        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
        }
      }
}
