package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * fromJson and toJson map between the constant and its rawValue.
 */
object Collection_teams_share_constraint_ResponseAdapter :
		Adapter<Collection_teams_share_constraint> {

	override fun fromJson(reader: JsonReader,
	                      customScalarAdapters: CustomScalarAdapters): Collection_teams_share_constraint {
		// The read value must be non-null. It is mapped to a constant through safeValueOf.
		val rawValue = reader.nextString()!!
		return Collection_teams_share_constraint.safeValueOf(rawValue)
	}

	override fun toJson(writer: JsonWriter,
	                    customScalarAdapters: CustomScalarAdapters,
	                    value: Collection_teams_share_constraint) {
		writer.value(value.rawValue)
	}
}
