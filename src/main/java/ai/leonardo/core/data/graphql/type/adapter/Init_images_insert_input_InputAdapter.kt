/*
 * Serializes an Init_images_insert_input row into the JSON object of an insert, emitting a key
 * only for fields set to Present. Scalar columns go through entries on Adapters wrapped by
 * present. The relation fields generation_context_images, generation_controlnets, generations,
 * image_prompts_on_generations, team and user nest their own insert-input objects. Decoding always
 * throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Init_images_insert_input_InputAdapter : Adapter<Init_images_insert_input> {
  /**
   * Any decode attempt throws IllegalStateException without touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_insert_input,
  ) {
    // Leaving a column Absent is the only way to keep its key out of the insert payload;
    // Present(x) always writes the key and then the value.
    if (value.createdAt is Present) {
      writer.name("createdAt")

      // The same Adapters.f wrapper serves createdAt, id, updatedAt, url and userId, and teamId
      // uses Adapters.g, so changing either entry changes how all of those columns are written.
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }

    if (value.ephemeral is Present) {
      writer.name("ephemeral")

      // ephemeral and hidden share NullableBooleanAdapter, while image_height and image_width
      // share NullableIntAdapter.
      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.ephemeral)
    }

    if (value.generation_context_images is Present) {
      writer.name("generation_context_images")

      // Array relations use the arr_rel insert-input adapters, each wrapped by obj and written
      // under the field's key.
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_context_images_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_context_images)
    }

    if (value.generation_controlnets is Present) {
      writer.name("generation_controlnets")

      // The key is generation_controlnets, but the nested value is written by
      // Generation_alriren_arr_rel_insert_input_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(Generation_alriren_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generation_controlnets)
    }

    if (value.generations is Present) {
      writer.name("generations")

      Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations)
    }

    if (value.hidden is Present) {
      writer.name("hidden")

      Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.hidden)
    }

    if (value.id is Present) {
      writer.name("id")

      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.id)
    }

    if (value.image_height is Present) {
      writer.name("image_height")

      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.image_height)
    }

    if (value.image_prompts_on_generations is Present) {
      writer.name("image_prompts_on_generations")

      Adapters.present(Adapters.nullable(Adapters.obj(Image_prompts_on_generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.image_prompts_on_generations)
    }

    if (value.image_width is Present) {
      writer.name("image_width")

      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.image_width)
    }

    if (value.team is Present) {
      writer.name("team")

      // team and user are single-object relations, so they use the obj_rel insert-input adapters
      // through Apollo's extension chain instead of an arr_rel adapter.
      Teams_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.team)
    }

    if (value.teamId is Present) {
      writer.name("teamId")

      Adapters.present(Adapters.g).toJson(writer, customScalarAdapters, value.teamId)
    }

    if (value.updatedAt is Present) {
      writer.name("updatedAt")

      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.updatedAt)
    }

    if (value.url is Present) {
      writer.name("url")

      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.url)
    }

    if (value.user is Present) {
      writer.name("user")

      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.userId is Present) {
      writer.name("userId")

      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
