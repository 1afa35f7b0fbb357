/*
 * Serializes the bool_or branch of the team model overrides aggregate filter, in the same shape as
 * bool_and. arguments and predicate are written on every call, and distinct and filter are written
 * only when present. fromJson throws, so the type is write-only.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_model_overrides_aggregate_bool_exp_bool_or_InputAdapter : a_2<Team_model_overrides_aggregate_bool_exp_bool_or> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_aggregate_bool_exp_bool_or,
	) {
		writer.d0("arguments")
		// arguments uses a column adapter specific to bool_or, and it is written without checking
		// for presence.
		Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
				customScalarAdapters, value.arguments)
		// When distinct is absent, its key is skipped and the output moves straight on to filter
		// or predicate.
		if (value.distinct is d0_2) {
			writer.d0("distinct")
			c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
		}
		if (value.filter is d0_2) {
			writer.d0("filter")
			c_2.e(c_2.b(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false))).x(writer,
					customScalarAdapters, value.filter)
		}
		writer.d0("predicate")
		// predicate is the last key written and is compared as a boolean, just as in bool_and.
		c_2.c(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
	}
}
