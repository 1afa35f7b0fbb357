/*
 * Converts MotionVideoGenerationRequestType to and from its string form. toJson passes rawValue to
 * writer.Y, and fromJson maps the read string back through
 * MotionVideoGenerationRequestType.safeValueOf. MotionVideoGenerationInput_InputAdapter uses it
 * for the requestType key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.MotionVideoGenerationRequestType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.Y

object MotionVideoGenerationRequestType_ResponseAdapter : a_2<MotionVideoGenerationRequestType>
    {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): MotionVideoGenerationRequestType {
    // If the reader yields null, the !! throws NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!

    return MotionVideoGenerationRequestType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: MotionVideoGenerationRequestType,
  ) {
    writer.Y(value.rawValue)
  }
}
