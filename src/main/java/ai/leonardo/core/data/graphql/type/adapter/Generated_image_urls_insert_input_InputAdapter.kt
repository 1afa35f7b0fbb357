package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_urls_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

/**
 * Serializes insert input for generated image URLs. fromJson always throws.
 */
public object Generated_image_urls_insert_input_InputAdapter : Adapter<Generated_image_urls_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_urls_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_urls_insert_input,
  ) {
    // All three fields are optional and share the same NullableStringAdapter wrapping. A field that is not a Present
    // is left out of the object.
    if (value.asset is Present) {
      writer.name("asset")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.asset)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.thumbnail is Present) {
      writer.name("thumbnail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
