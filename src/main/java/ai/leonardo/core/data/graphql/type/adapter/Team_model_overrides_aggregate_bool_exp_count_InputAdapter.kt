package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_aggregate_bool_exp_count
import ai.leonardo.core.data.graphql.type.Team_model_overrides_bool_exp
import ai.leonardo.core.data.graphql.type.Team_model_overrides_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for the count expression; fromJson always throws.
 */
public object Team_model_overrides_aggregate_bool_exp_count_InputAdapter : Adapter<Team_model_overrides_aggregate_bool_exp_count> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_aggregate_bool_exp_count,
	) {
		// Unlike bool_and and bool_or, arguments is optional here and holds a list of columns,
		// wrapped with StringAdapter.
		if (value.arguments is Present) {
			writer.name("arguments")
			Team_model_overrides_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
					customScalarAdapters, value.arguments?>)
		}
		if (value.distinct is Present) {
			writer.name("distinct")
			NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
		}
		if (value.filter is Present) {
			writer.name("filter")
			Team_model_overrides_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.filter)
		}
		// predicate is always written and takes an Int comparison, where bool_and and bool_or take
		// a Boolean one.
		writer.name("predicate")
		Int_comparison_exp_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.predicate)
	}
}
