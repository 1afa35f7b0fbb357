/*
 * Serializes one row for inserting canvas init images. Scalar columns, including createdAt, id,
 * updatedAt and userId, are written as nullable strings. The temp-images, generations and user
 * fields nest relation-insert objects that hand off to their own adapters. Only Present fields
 * become keys, so Absent columns are left out of the insert object.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_insert_input_InputAdapter :
    Adapter<Canvas_init_images_insert_input> {
  /**
   * Always throws, because insert rows are never read back through this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_insert_input,
  ) {
    // An array-relation insert, so this nests a data list and an optional on_conflict under
    // canvas_temp_images.
    if (value.canvas_temp_images is Present) {
    writer.name("canvas_temp_images")
    Adapters.present(Adapters.nullable(Adapters.obj(Canvas_temp_images_arr_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.canvas_temp_images)
  }
    if (value.createdAt is Present) {
    writer.name("createdAt")
    // Timestamps and ids go through NullableStringAdapter, so at this layer they are plain strings
    // with no parsing or formatting.
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
        value.createdAt)
  }
    if (value.generations is Present) {
    writer.name("generations")
    // generations takes an array-relation insert object, like canvas_temp_images.
    Adapters.present(Adapters.nullable(Adapters.obj(Generations_arr_rel_insert_input_InputAdapter, false))).toJson(writer, customScalarAdapters, value.generations)
  }
    if (value.id is Present) {
    writer.name("id")
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.id)
  }
    if (value.updatedAt is Present) {
    writer.name("updatedAt")
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
        value.updatedAt)
  }
    if (value.url is Present) {
    writer.name("url")
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.url)
  }
    if (value.user is Present) {
    writer.name("user")
    // user is an object relation, so it takes the single-object relation adapter rather than an
    // array one.
    Adapters.present(Adapters.nullable(Adapters.obj(Users_obj_rel_insert_input_InputAdapter, false))).toJson(writer,
        customScalarAdapters, value.user)
  }
    if (value.userId is Present) {
    writer.name("userId")
    // Example: a row with only url and userId Present gives exactly those two keys, url first.
    Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.userId)
  }
  }
}
