/*
 * Converts the Init_images_constraint enum to and from a JSON string. fromJson reads a string and
 * maps it through safeValueOf, with !! throwing NullPointerException if the reader yields null.
 * toJson writes the enum's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Init_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Init_images_constraint_ResponseAdapter : Adapter<Init_images_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Init_images_constraint = Init_images_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Init_images_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
