/*
 * Serializes one image-prompt row for insertion, checking its nine fields in a fixed order and
 * processing only those that are Optional.Present. The scalar columns for timestamps and ids all
 * share one chain built on c_2.f. The related generated image, generation and init image go
 * through their object-relationship insert adapters, so a single insert can carry nested related
 * rows. The array-relationship wrapper passes its data through this adapter.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as f0_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.S
import ai.leonardo.core.data.graphql.adapter.Z

object Image_prompts_on_generations_insert_input_InputAdapter :
        a_2<Image_prompts_on_generations_insert_input> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_insert_input {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_insert_input) {
        // Every field here is optional. An insert value with all fields Absent runs none of the
        // blocks.
        if (value.createdAt is f0_2) {
          writer.S("createdAt")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is f0_2) {
          writer.S("generatedImageId")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.generatedImageId)
        }
        // If both generated_image and generatedImageId are set, both blocks run. This adapter does
        // not check that the nested row and the id agree.
        if (value.generated_image is f0_2) {
          writer.S("generated_image")
          c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).Z(writer, customScalarAdapters, value.generated_image)
        }
        if (value.generation is f0_2) {
          writer.S("generation")
          c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter, false))).Z(writer, customScalarAdapters, value.generation)
        }
        if (value.generationId is f0_2) {
          writer.S("generationId")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.generationId)
        }
        // id goes through the same scalar chain as the other columns, so a caller may either set
        // the row id or leave it Absent.
        if (value.id is f0_2) {
          writer.S("id")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.id)
        }
        if (value.initImageId is f0_2) {
          writer.S("initImageId")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.initImageId)
        }
        if (value.init_image is f0_2) {
          writer.S("init_image")
          c_2.e(c_2.b(c_2.c(Init_images_obj_rel_insert_input_InputAdapter, false))).Z(writer, customScalarAdapters, value.init_image)
        }
        if (value.updatedAt is f0_2) {
          writer.S("updatedAt")
          c_2.e(c_2.f).Z(writer, customScalarAdapters, value.updatedAt)
        }
      }
}
