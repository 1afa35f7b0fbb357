/*
 * Converts Feedback_reasons_constraint values to and from a JSON string. fromJson reads a string
 * and maps it through safeValueOf, and toJson passes the value's rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Feedback_reasons_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Feedback_reasons_constraint_ResponseAdapter : a_2<Feedback_reasons_constraint> {
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Feedback_reasons_constraint = Feedback_reasons_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Feedback_reasons_constraint,
  ) {
    // rawValue is what goes to the writer, so the output does not depend on the Kotlin name of the
    // constant.
    writer.m0(value.rawValue)
  }
}
