/*
 * Turns an object-relation insert input into JSON. The nested data record is always written, and
 * on_conflict is written only when the caller set it. Both nested values go to other input
 * adapters and are written as JSON objects.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Generated_image_variation_unzoom_obj_rel_insert_input_InputAdapter : Adapter<Generated_image_variation_unzoom_obj_rel_insert_input>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_variation_unzoom_obj_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_unzoom_obj_rel_insert_input,
  ) {
    // data is not Optional, so its key and value are written every time, ahead of on_conflict.
    writer.name("data")
    Adapters.obj(Generated_image_variation_unzoom_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.data)
    // An absent on_conflict produces no key. A set value passes through the present and nullable
    // wrappers before it reaches the conflict adapter.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_unzoom_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
