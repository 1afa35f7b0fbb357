/*
 * Writes the insert payload for one canvas init image mask as JSON field pairs, skipping every
 * field whose Optional is not Present. Scalar columns go through Adapters.f wrapped in present.
 * The canvas_temp_images, generations and user relations are handed to their own insert-input
 * adapters as nested objects. The caller must open and close the enclosing object, as the array-
 * and object-relation adapters do with their obj wrappers. Reading is refused.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object Canvas_init_image_masks_insert_input_InputAdapter :
    Adapter<Canvas_init_image_masks_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_insert_input
  ) {
    // canvas_temp_images and generations take array-relation inserts, each written as one object
    // that holds its own data list.
    if (value.canvas_temp_images is Present) {
      writer.name("canvas_temp_images")
      Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.canvas_temp_images)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Scalar columns have no separate nullable layer in their chain, unlike the relation fields.
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generations is Present) {
      writer.name("generations")
      Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.generations)
    }
    if (value.id is Present) {
      writer.name("id")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.id)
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
      // user is an object-relation insert and uses the library extension chain rather than the
      // Adapters alias, with the same object, nullable, Optional nesting.
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          value.user)
    }
    // With only url and userId Present, exactly those two keys are written, url first and then
    // userId, because the order of the checks decides key order.
    if (value.userId is Present) {
      writer.name("userId")
      Adapters.present(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
