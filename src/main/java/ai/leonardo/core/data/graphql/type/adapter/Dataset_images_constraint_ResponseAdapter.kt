/*
 * Converts Dataset_images_constraint values to and from their JSON string form. It works in both
 * directions, unlike the input adapters around it.
 */
package ai.leonardo.core.data.graphql.type.adapter


import ai.leonardo.core.data.graphql.type.Dataset_images_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// Object of type Dataset_images_constraint can be deserialized from this object.
public object Dataset_images_constraint_ResponseAdapter : Adapter<Dataset_images_constraint> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Dataset_images_constraint {
    // The !! throws NullPointerException when the value read is null, so a JSON null cannot be
    // decoded into a constraint. The text is otherwise passed to safeValueOf.
    val str = reader.nextString()!!
	return Dataset_images_constraint.safeValueOf(str)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Dataset_images_constraint,
  ) {
    // Encoding writes rawValue as a plain JSON string, which is the form fromJson reads.
    writer.value(value.rawValue)
  }
}
