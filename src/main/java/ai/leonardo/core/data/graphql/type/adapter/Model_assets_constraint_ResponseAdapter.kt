package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Model_assets_constraint

import rn.a_2
import rn.m_2

import vn.f_2
import vn.g_2

object Model_assets_constraint_ResponseAdapter : a_2<Model_assets_constraint> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Model_assets_constraint {
    // A null value throws NullPointerException here before it reaches safeValueOf.
    val `value` = reader.nextString()!!
    return Model_assets_constraint.safeValueOf(`value`)
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Model_assets_constraint,
  ) {
    // rawValue is the same string form that fromJson reads back.
    writer.m0(value.rawValue)
  }
}
