package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_or
import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Same shape as the bool_and adapter; only the adapter for the arguments column differs. fromJson
 * always throws.
 */
public object Team_model_overrides_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Team_model_overrides_aggregate_bool_exp_bool_or> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_aggregate_bool_exp_bool_or,
	) {
		// arguments and predicate have no Present check and are always emitted.
		writer.name("arguments")
		Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
				customScalarAdapters, value.arguments)
		// distinct and filter are skipped entirely unless they are Present.
		if (value.distinct is Present) {
			writer.name("distinct")
			NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
		}
		if (value.filter is Present) {
			writer.name("filter")
			Team_model_overrides_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.filter)
		}
		writer.name("predicate")
		Boolean_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
	}
}
