/*
 * Converts the update_column enum between JSON and Kotlin in the same way as the constraint
 * adapter. fromJson reads a string token and resolves it with safeValueOf, and toJson hands
 * rawValue to the writer's m0 extension. The on_conflict input adapter uses it for update_columns.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_update_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_variation_nobgs_update_column_ResponseAdapter :
        a_2<Generated_image_variation_nobgs_update_column> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_update_column {
        // A null string token fails here with NullPointerException rather than being resolved.
        val rawValue = reader.nextString()!!
        return Generated_image_variation_nobgs_update_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_nobgs_update_column,
    ) {
        writer.m0(value.rawValue)
    }
}
