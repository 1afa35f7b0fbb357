/*
 * Converts constraint values to and from their raw string form. The on_conflict input adapter
 * calls this toJson for its constraint field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Alriren_preprocessor_matrix_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

/**
 * Reads and writes "alriren_preprocessor_matrix" constraints as their raw string values.
 */
public object Alriren_preprocessor_matrix_constraint_ResponseAdapter : a_2<Alriren_preprocessor_matrix_constraint> {
  /**
   * Reads the next string and hands it to safeValueOf. A null string throws NullPointerException
   * through !! before any lookup happens.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Alriren_preprocessor_matrix_constraint = Alriren_preprocessor_matrix_constraint.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Alriren_preprocessor_matrix_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
