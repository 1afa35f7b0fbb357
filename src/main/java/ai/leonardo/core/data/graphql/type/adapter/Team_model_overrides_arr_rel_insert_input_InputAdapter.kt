package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_model_overrides_arr_rel_insert_input
import ai.leonardo.core.data.graphql.type.Team_model_overrides_on_conflict
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter; fromJson always throws.
 */
public object Team_model_overrides_arr_rel_insert_input_InputAdapter : Adapter<Team_model_overrides_arr_rel_insert_input> {
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_model_overrides_arr_rel_insert_input = throw IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: Team_model_overrides_arr_rel_insert_input,
	) {
		// data is always written, as a list through StringAdapter. on_conflict is optional and is written
		// only when it is a Present.
		writer.name("data")
		Team_model_overrides_insert_input_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.data)
		if (value.on_conflict is Present) {
			writer.name("on_conflict")
			Team_model_overrides_on_conflict_InputAdapter.obj(false).nullable().present().toJson(writer,
					customScalarAdapters, value.on_conflict)
		}
	}
}
