/*
 * Maps Generation_elements_update_column values between JSON strings and the type for Apollo.
 * fromJson reads a string and passes it to safeValueOf, and toJson hands rawValue to the writer's
 * m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

internal object Generation_elements_update_column_ResponseAdapter :
        a_2<Generation_elements_update_column> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_elements_update_column {
        // A null from nextString() makes the !! throw NullPointerException before safeValueOf is
        // called.
        val `rawValue`: String = reader.nextString()!!
        return Generation_elements_update_column.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_elements_update_column,
    ) {
        writer.m0(value.rawValue)
    }
}
