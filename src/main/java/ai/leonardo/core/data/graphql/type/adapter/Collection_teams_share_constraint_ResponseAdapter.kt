/*
 * Converts the constraint enum for collection team shares to and from JSON strings; it is the one
 * adapter in this set that reads as well as writes. fromJson reads a string and resolves it with
 * safeValueOf, and toJson hands the writer the constant's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_teams_share_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

object Collection_teams_share_constraint_ResponseAdapter :
		a_2<Collection_teams_share_constraint> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2): Collection_teams_share_constraint {
		// The !! means a null string from the reader ends in NullPointerException instead of
		// reaching safeValueOf.
		val rawValue = reader.nextString()!!
		return Collection_teams_share_constraint.safeValueOf(rawValue)
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_constraint) {
		// rawValue is passed to the writer, the same string form that fromJson resolves.
		writer.m0(value.rawValue)
	}
}
