/*
 * Serializes an object-relationship insert argument. The required "data" key holds a single row
 * written by Image_categories_insert_input_InputAdapter, where the array form writes a list.
 * "on_conflict" is added only when Present. Reading throws, and the enclosing JSON object must
 * already be open.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_categories_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for input [Image_categories_obj_rel_insert_input]
 */
public object Image_categories_obj_rel_insert_input_InputAdapter :
    Adapter<Image_categories_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Image_categories_obj_rel_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Image_categories_obj_rel_insert_input,
  ) {
    // Written first and unconditionally, because data is not an Optional here.
    writer.name("data")
    Adapters.obj(Image_categories_insert_input_InputAdapter,
        false).toJson(writer, customScalarAdapters, value.`data`)
    if (value.on_conflict is Present<*>) {
      writer.name("on_conflict")
      Adapters.present(Adapters.nullable(Adapters.obj(Image_categories_on_conflict_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
