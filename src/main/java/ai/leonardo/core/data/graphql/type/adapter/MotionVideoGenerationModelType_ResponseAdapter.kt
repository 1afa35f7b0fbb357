/*
 * Converts MotionVideoGenerationModelType to and from its string form. toJson passes rawValue to
 * writer.Y, and fromJson maps the read string back through
 * MotionVideoGenerationModelType.safeValueOf. MotionVideoGenerationInput_InputAdapter uses it for
 * the model key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationModelType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.Y

object MotionVideoGenerationModelType_ResponseAdapter : a_2<MotionVideoGenerationModelType> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): MotionVideoGenerationModelType {
    // If the reader yields null, the !! throws NullPointerException here.
    val rawValue = reader.nextString()!!

    return MotionVideoGenerationModelType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MotionVideoGenerationModelType,
  ) {
    writer.Y(value.rawValue)
  }
}
