/*
 * Converts the texture-image constraint enum to and from a single JSON string, for reading
 * responses and for writing inputs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_asset_texture_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Model_asset_texture_images_constraint_ResponseAdapter : Adapter<Model_asset_texture_images_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Model_asset_texture_images_constraint {
    // The !! makes a JSON null fail with a NullPointerException instead of passing null on to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return Model_asset_texture_images_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Model_asset_texture_images_constraint,
  ) {
    // Writes the enum's rawValue string rather than its Kotlin constant name.
    writer.value(value.rawValue)
  }
}
