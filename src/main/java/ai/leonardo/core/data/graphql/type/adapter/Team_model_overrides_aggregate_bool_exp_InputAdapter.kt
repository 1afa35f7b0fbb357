/*
 * Serializes the aggregate boolean filter for team model overrides. Each present branch among
 * bool_and, bool_or and count is handed whole to its own input adapter. That adapter then writes
 * the branch's arguments, distinct, filter and predicate. Reading is unsupported, because fromJson
 * throws IllegalStateException.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Team_model_overrides_aggregate_bool_exp_InputAdapter : a_2<Team_model_overrides_aggregate_bool_exp> {
	public override fun fromJson(reader: f_2, customScalarAdapters: m_2): Team_model_overrides_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: g_2,
		customScalarAdapters: m_2,
		`value`: Team_model_overrides_aggregate_bool_exp,
	) {
		// All three fields are optional and are checked in the fixed order bool_and, bool_or,
		// count. An instance with every field absent therefore writes no entries.
		if (value.bool_and is d0_2) {
			writer.d0("bool_and")
			// The whole sub-object is delegated to the bool_and adapter instead of having its
			// fields written here.
			c_2.e(c_2.b(c_2.c(Team_model_overrides_aggregate_bool_exp_bool_and_InputAdapter, false))).x(writer,
					customScalarAdapters, value.bool_and)
		}
		if (value.bool_or is d0_2) {
			writer.d0("bool_or")
			c_2.e(c_2.b(c_2.c(Team_model_overrides_aggregate_bool_exp_bool_or_InputAdapter, false))).x(writer,
					customScalarAdapters, value.bool_or)
		}
		// The count branch's adapter takes an integer predicate, while bool_and and bool_or take
		// boolean predicates.
		if (value.count is d0_2) {
			writer.d0("count")
			c_2.e(c_2.b(c_2.c(Team_model_overrides_aggregate_bool_exp_count_InputAdapter, false))).x(writer,
					customScalarAdapters, value.count)
		}
	}
}
