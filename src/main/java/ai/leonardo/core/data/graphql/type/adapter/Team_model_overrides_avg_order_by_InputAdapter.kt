/*
 * Serializes the average-based ordering for team model overrides, with an entry for id and for
 * teamId when each is present. Team_model_overrides_aggregate_order_by_InputAdapter calls it for
 * its avg field. It is write-only, because fromJson throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Order_by
import ai.leonardo.core.data.graphql.type.Team_model_overrides_avg_order_by
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_model_overrides_avg_order_by_InputAdapter : a_2<Team_model_overrides_avg_order_by> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_avg_order_by = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_avg_order_by,
	) {
		// An Absent id leaves out the "id" key completely, so nothing is sent for that column.
		if (value.id is d0_2) {
			writer.d0("id")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.id)
		}
		// This check runs after id, whatever id's state. If both are Present, the entries appear
		// in the order id, teamId.
		if (value.teamId is d0_2) {
			writer.d0("teamId")
			c_2.e(c_2.b(Order_by_ResponseAdapter)).x(writer, customScalarAdapters, value.teamId)
		}
	}
}
