/*
 * Converts Generation_feedback_reasons_constraint enum values to and from their JSON string form.
 * fromJson reads one string and maps it through safeValueOf, and toJson emits the value's
 * rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_feedback_reasons_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generation_feedback_reasons_constraint_ResponseAdapter : a_2<Generation_feedback_reasons_constraint>
    {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: m_2): Generation_feedback_reasons_constraint {
    // If nextString yields null, the !! throws NullPointerException before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return Generation_feedback_reasons_constraint.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Generation_feedback_reasons_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
