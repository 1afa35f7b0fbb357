package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Generated_image_feedback_constraint_ResponseAdapter :
    Adapter<Generated_image_feedback_constraint> {
  /**
   * The raw value must be non-null and is mapped through safeValueOf. Unlike the input adapters,
   * this one is both read and written.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_constraint {
    val rawValue = reader.nextString()!!
    return Generated_image_feedback_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_constraint,
  ) {
    // Writes rawValue, the same form fromJson hands to safeValueOf.
    writer.value(value.rawValue)
  }
}
