package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_teams_share_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * fromJson and toJson map between the constant and its rawValue.
 */
object Collection_teams_share_constraint_ResponseAdapter :
		a_2<Collection_teams_share_constraint> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2): Collection_teams_share_constraint {
		// The read value must be non-null. It is mapped to a constant through safeValueOf.
		val rawValue = ExpressionHelpers.requireNonNullValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
		return Collection_teams_share_constraint.safeValueOf(rawValue)
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_constraint) {
		writer.m0(value.rawValue)
	}
}
