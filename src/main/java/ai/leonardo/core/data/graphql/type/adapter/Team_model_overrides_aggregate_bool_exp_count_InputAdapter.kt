/*
 * Serializes the count branch of the team model overrides aggregate filter. It differs from
 * bool_and and bool_or in two ways: arguments is optional, and predicate is an integer comparison.
 * Every optional field is written only when Optional.Present, in the order arguments, distinct,
 * filter. predicate follows on every call.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_model_overrides_aggregate_bool_exp_count_InputAdapter : a_2<Team_model_overrides_aggregate_bool_exp_count> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_aggregate_bool_exp_count,
	) {
		// Unlike the bool_and and bool_or branches, arguments is checked for presence here. Its
		// values pass through Team_model_overrides_select_column_ResponseAdapter, which is wrapped
		// by c_2.a.
		if (value.arguments is d0_2) {
			writer.d0("arguments")
			c_2.e(c_2.b(c_2.a(Team_model_overrides_select_column_ResponseAdapter))).x(writer,
					customScalarAdapters, value.arguments)
		}
		if (value.distinct is d0_2) {
			writer.d0("distinct")
			c_2.e(c_2.i).x(writer, customScalarAdapters, value.distinct)
		}
		// filter uses the same Team_model_overrides_bool_exp_InputAdapter as the two boolean
		// branches.
		if (value.filter is d0_2) {
			writer.d0("filter")
			c_2.e(c_2.b(c_2.c(Team_model_overrides_bool_exp_InputAdapter, false))).x(writer,
					customScalarAdapters, value.filter)
		}
		writer.d0("predicate")
		// predicate is required and uses Int_comparison_exp_InputAdapter, where bool_and and
		// bool_or use a boolean comparison.
		c_2.c(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters, value.predicate)
	}
}
