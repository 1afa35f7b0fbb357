/*
 * Converts LoraFocusType to and from its string form. toJson passes rawValue to writer.Y, and
 * fromJson maps a read string back through LoraFocusType.safeValueOf.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.LoraFocusType
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as o_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.Y

object LoraFocusType_ResponseAdapter : a_2<LoraFocusType> {
  override fun fromJson(reader: f_2, customScalarAdapters: o_2): LoraFocusType {
    // A null string makes !! throw NullPointerException, so safeValueOf only ever receives a
    // non-null value.
    val rawValue = reader.nextString()!!

    return LoraFocusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: o_2,
    `value`: LoraFocusType,
  ) {
    writer.Y(value.rawValue)
  }
}
