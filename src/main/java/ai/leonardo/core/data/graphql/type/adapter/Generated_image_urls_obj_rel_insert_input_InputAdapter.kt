/*
 * Serializes a Generated_image_urls_obj_rel_insert_input, which holds a single data value, by
 * handing that value to Generated_image_urls_insert_input_InputAdapter. fromJson always throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_obj_rel_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0

public object Generated_image_urls_obj_rel_insert_input_InputAdapter :
    a_2<Generated_image_urls_obj_rel_insert_input> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_urls_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_urls_obj_rel_insert_input,
  ) {
    // data is not an Optional here, so its key and value are always written, with no Present
    // check.
    writer.d0("data")
    c_2.c(Generated_image_urls_insert_input_InputAdapter, false).toJson(writer, customScalarAdapters, value.data)
  }
}
