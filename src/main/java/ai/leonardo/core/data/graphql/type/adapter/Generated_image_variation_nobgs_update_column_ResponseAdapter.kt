package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_update_column
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Enum adapter for update_column values. The on_conflict input uses it for the elements of
 * update_columns.
 */
public object Generated_image_variation_nobgs_update_column_ResponseAdapter :
        a_2<Generated_image_variation_nobgs_update_column> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_update_column {
        // Fails with NullPointerException if the reader yields null instead of a string.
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
