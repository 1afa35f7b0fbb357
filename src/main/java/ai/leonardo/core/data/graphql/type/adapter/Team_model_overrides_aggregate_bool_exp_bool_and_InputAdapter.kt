package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_bool_and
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
 * Write-only adapter; fromJson always throws IllegalStateException.
 */
public object Team_model_overrides_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Team_model_overrides_aggregate_bool_exp_bool_and> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_aggregate_bool_exp_bool_and,
	) {
		// arguments and predicate are written with no Present check, so both must always hold a
		// value. Only distinct and filter may be left out.
		writer.name("arguments")
		Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
				customScalarAdapters, value.arguments)
		if (value.distinct is Present) {
			writer.name("distinct")
			// distinct is a Boolean, so it goes through NullableBooleanAdapter and not through an object input
			// adapter.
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
