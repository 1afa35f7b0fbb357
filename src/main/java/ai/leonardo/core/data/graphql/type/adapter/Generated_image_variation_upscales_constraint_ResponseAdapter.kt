/*
 * Converts the table's constraint enum to and from its JSON string form. fromJson reads a string
 * and resolves it through safeValueOf, while toJson passes the value's rawValue to the writer.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_upscales_constraint


import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

/**
 * constraints on table "generated_image_variation_upscales"
 */
public object Generated_image_variation_upscales_constraint_ResponseAdapter :
    a_2<Generated_image_variation_upscales_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Generated_image_variation_upscales_constraint {
    // A JSON null here fails the !! check with a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return Generated_image_variation_upscales_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generated_image_variation_upscales_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
