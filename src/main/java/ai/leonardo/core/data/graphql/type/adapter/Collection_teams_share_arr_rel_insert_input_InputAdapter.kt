package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_arr_rel_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes an array-relation insert made of the rows in data plus an optional on_conflict.
 */
object Collection_teams_share_arr_rel_insert_input_InputAdapter :
		Adapter<Collection_teams_share_arr_rel_insert_input> {

	override fun fromJson(reader: JsonReader,
	                      customScalarAdapters: CustomScalarAdapters):
			Collection_teams_share_arr_rel_insert_input {
		throw IllegalStateException("Input type used in output position")
	}

	override fun toJson(writer: JsonWriter,
	                    customScalarAdapters: CustomScalarAdapters,
	                    value: Collection_teams_share_arr_rel_insert_input) {
		// data has no Present check, so it is always written. Only on_conflict may be omitted.
		writer.name("data")
		Collection_teams_share_insert_input_InputAdapter.obj(false).list().toJson(writer,
customScalarAdapters, value.data)
		if(value.on_conflict is Present) {
			writer.name("on_conflict")
			Collection_teams_share_on_conflict_InputAdapter.obj(false).nullable().present()
.toJson(writer, customScalarAdapters, value.on_conflict)
		}
	}
}
