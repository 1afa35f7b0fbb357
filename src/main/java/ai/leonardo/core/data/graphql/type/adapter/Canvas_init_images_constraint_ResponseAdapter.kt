package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_init_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Canvas_init_images_constraint_ResponseAdapter :
    Adapter<Canvas_init_images_constraint> {
  /**
   * The `!!` throws NullPointerException when the reader yields null, so a null never reaches
   * safeValueOf.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Canvas_init_images_constraint = Canvas_init_images_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Canvas_init_images_constraint,
  ) {
    // rawValue is the wire form of the constraint.
    writer.value(value.rawValue)
  }
}
