package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_avg_order_by
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Write-only adapter for ordering by averages; fromJson always throws IllegalStateException.
 */
public object Team_model_overrides_avg_order_by_InputAdapter : a_2<Team_model_overrides_avg_order_by> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_avg_order_by = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_avg_order_by,
	) {
		// id and teamId are optional; each key is written only when its value is a d0_2.
		if (value.id is d0_2) {
			writer.d0("id")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id as d0_2<Order_by?>)
		}
		if (value.teamId is d0_2) {
			writer.d0("teamId")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId as d0_2<Order_by?>)
		}
	}
}
