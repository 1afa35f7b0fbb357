/*
 * Converts the Model_assets_constraint enum to and from JSON. fromJson reads a string and resolves
 * it with safeValueOf. toJson passes the enum's rawValue to the writer's m0 extension.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_constraint

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Model_assets_constraint_ResponseAdapter : a_2<Model_assets_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_constraint {
    // The !! turns a JSON null into a NullPointerException before safeValueOf is reached.
    val `value` = reader.nextString()!!
    return Model_assets_constraint.safeValueOf(`value`)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_constraint,
  ) {
    writer.m0(value.rawValue)
  }
}
