/*
 * Maps the constraint enum to and from a JSON string: reading takes the next string token and
 * resolves it through safeValueOf, and writing emits the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_image_masks_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_image_masks_constraint_ResponseAdapter :
    Adapter<Canvas_init_image_masks_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_init_image_masks_constraint {
    // If nextString yields null, the !! throws instead of passing null to safeValueOf.
    val rawValue = reader.nextString()!!
    return Canvas_init_image_masks_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_image_masks_constraint
  ) {
    writer.value(value.rawValue)
  }
}
