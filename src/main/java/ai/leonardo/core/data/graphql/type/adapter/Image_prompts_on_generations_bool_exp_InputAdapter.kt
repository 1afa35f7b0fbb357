package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_bool_exp
import app.analytics.o0_2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Filter expression adapter. Each field is written only when it is an Present, in a fixed key order.
 * The key must always be written just before its value.
 */
object Image_prompts_on_generations_bool_exp_InputAdapter :
        Adapter<Image_prompts_on_generations_bool_exp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_bool_exp {
      throw vh.a_2.q(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_bool_exp) {
        if (value._and is Present) {
          writer.name("_and")
          // _and, _or and _not reuse this same adapter, so nested expressions follow these rules
          // at any depth. _and and _or add a StringAdapter layer that _not does not have.
          this.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }
        if (value._not is Present) {
          writer.name("_not")
          this.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
        }
        if (value._or is Present) {
          writer.name("_or")
          this.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }
        if (value.createdAt is Present) {
          writer.name("createdAt")
          vh.a_2.h(Timestamp_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is Present) {
          writer.name("generatedImageId")
          // generatedImageId, generationId, id and initImageId all share the Uuid comparison
          // adapter. createdAt and updatedAt share the Timestamp one.
          vh.a_2.k(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.generatedImageId)
        }
        if (value.generated_image is Present) {
          writer.name("generated_image")
          y1.a_2.c(Generated_images_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.generated_image)
        }
        if (value.generation is Present) {
          writer.name("generation")
          o0_2.e(Generations_bool_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.generation)
        }
        if (value.generationId is Present) {
          writer.name("generationId")
          vh.a_2.k(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.generationId)
        }
        if (value.id is Present) {
          writer.name("id")
          vh.a_2.k(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is Present) {
          writer.name("initImageId")
          vh.a_2.k(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.initImageId)
        }
        if (value.init_image is Present) {
          writer.name("init_image")
          Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_image)
        }
        if (value.updatedAt is Present) {
          writer.name("updatedAt")
          vh.a_2.h(Timestamp_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.updatedAt)
        }
      }
}
