/*
 * Converts the Repose_init_images_constraint enum between its raw JSON string and the Kotlin
 * value. It reads with nextString plus safeValueOf and writes rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Repose_init_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Repose_init_images_constraint_ResponseAdapter : Adapter<Repose_init_images_constraint>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Repose_init_images_constraint {
    // A JSON null here makes the !! throw NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Repose_init_images_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Repose_init_images_constraint,
  ) {
    writer.value(value.rawValue)
  }
}
