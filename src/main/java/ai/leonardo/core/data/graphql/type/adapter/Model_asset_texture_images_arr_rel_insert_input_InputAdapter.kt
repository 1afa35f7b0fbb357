/*
 * Serializes an array insert of texture-image rows nested in another insert. data holds the rows,
 * is required, and is always written first. on_conflict is added after it only when Present.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Model_asset_texture_images_arr_rel_insert_input_InputAdapter :
    Adapter<Model_asset_texture_images_arr_rel_insert_input> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_arr_rel_insert_input,
  ) {
    writer.name("data")
    // Each row in data becomes one object written by the insert-input adapter, so a two-row list
    // yields a JSON array holding two objects.
    Adapters.list(Adapters.obj(Model_asset_texture_images_insert_input_InputAdapter,
        false)).toJson(writer, customScalarAdapters, value.data)
    // The key order in the output is therefore always data, then on_conflict when it is supplied.
    if (value.on_conflict is Present) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Model_asset_texture_images_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")
}
