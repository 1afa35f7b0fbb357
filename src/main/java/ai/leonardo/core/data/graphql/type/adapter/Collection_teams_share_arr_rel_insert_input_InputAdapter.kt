package ai.leonardo.core.data.graphql.type.adapter

import app.config.ExpressionHelpers
import ai.leonardo.core.data.graphql.type.Collection_teams_share_arr_rel_insert_input
import rn.a_2
import rn.c_2
import rn.d0_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Writes an array-relation insert made of the rows in data plus an optional on_conflict.
 */
object Collection_teams_share_arr_rel_insert_input_InputAdapter :
		a_2<Collection_teams_share_arr_rel_insert_input> {

	override fun fromJson(reader: f_2,
	                      customScalarAdapters: m_2):
			Collection_teams_share_arr_rel_insert_input {
		throw ExpressionHelpers.illegalState(reader, "reader", customScalarAdapters, "customScalarAdapters",
				"Input type used in output position")
	}

	override fun toJson(writer: g_2,
	                    customScalarAdapters: m_2,
	                    value: Collection_teams_share_arr_rel_insert_input) {
		// data has no d0_2 check, so it is always written. Only on_conflict may be omitted.
		writer.d0("data")
		c_2.a(c_2.c(Collection_teams_share_insert_input_InputAdapter, false)).r(writer,
customScalarAdapters, value.data)
		if(value.on_conflict is d0_2) {
			writer.d0("on_conflict")
			c_2.e(c_2.b(c_2.c(Collection_teams_share_on_conflict_InputAdapter, false)))
.x(writer, customScalarAdapters, value.on_conflict)
		}
	}
}
