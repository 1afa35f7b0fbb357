package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Wraps one insert input under a required "data" key. fromJson always throws.
 */
public object Generated_image_urls_obj_rel_insert_input_InputAdapter :
    Adapter<Generated_image_urls_obj_rel_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_urls_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_urls_obj_rel_insert_input,
  ) {
    // Written with no d0_2 check, so value.data is always sent, through the insert input adapter.
    writer.name("data")
    Generated_image_urls_insert_input_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
  }
}
