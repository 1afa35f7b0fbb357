package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_and
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_count
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the aggregate boolean expression; fromJson always throws.
 */
public object Team_model_overrides_aggregate_bool_exp_InputAdapter : Adapter<Team_model_overrides_aggregate_bool_exp> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_aggregate_bool_exp = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_aggregate_bool_exp,
	) {
		// bool_and, bool_or and count are all optional. A field that is not a Present writes nothing,
		// so a value with none of them set produces no keys at all.
		if (value.bool_and is Present) {
			writer.name("bool_and")
			Team_model_overrides_aggregate_bool_exp_bool_and_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.bool_and)
		}
		if (value.bool_or is Present) {
			writer.name("bool_or")
			Team_model_overrides_aggregate_bool_exp_bool_or_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.bool_or)
		}
		if (value.count is Present) {
			writer.name("count")
			// Here count is a nested expression object with its own adapter, not an Order_by as in
			// the order-by adapters.
			Team_model_overrides_aggregate_bool_exp_count_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.count)
		}
	}
}
