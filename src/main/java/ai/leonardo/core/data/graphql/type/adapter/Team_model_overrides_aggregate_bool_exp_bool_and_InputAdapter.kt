/*
 * Serializes the bool_and branch of the team model overrides aggregate filter. arguments and
 * predicate have no presence check, so every call writes them. distinct and filter are written
 * only when Optional.Present. The resulting key order is arguments, distinct, filter, predicate.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_model_overrides_aggregate_bool_exp_bool_and_InputAdapter : a_2<Team_model_overrides_aggregate_bool_exp_bool_and> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_aggregate_bool_exp_bool_and,
	) {
		writer.d0("arguments")
		// arguments goes straight to its ResponseAdapter's toJson with no Optional check, so this
		// field must hold a value on every call.
		Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
				customScalarAdapters, value.arguments)
		if (value.distinct is d0_2) {
			writer.d0("distinct")
			c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
		}
		// filter reuses Team_model_overrides_bool_exp_InputAdapter, the same adapter that the
		// bool_or and count branches use.
		if (value.filter is d0_2) {
			writer.d0("filter")
			c_2.e(c_2.b(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false))).x(writer,
					customScalarAdapters, value.filter)
		}
		writer.d0("predicate")
		// predicate is required and goes through Boolean_comparison_exp_InputAdapter, with toJson
		// called directly instead of through x.
		c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
	}
}
