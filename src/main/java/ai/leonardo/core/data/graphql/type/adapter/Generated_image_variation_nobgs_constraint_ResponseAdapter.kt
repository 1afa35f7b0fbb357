package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_constraint
import rn.a_2
import rn.m_2
import vn.f_2
import vn.g_2

/**
 * Enum adapter for the constraint type. toJson writes the same rawValue that fromJson reads, so
 * values round-trip.
 */
public object Generated_image_variation_nobgs_constraint_ResponseAdapter :
        a_2<Generated_image_variation_nobgs_constraint> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_constraint {
        // A null here throws NullPointerException instead of falling back to a default.
        val rawValue = reader.nextString()!!
        return Generated_image_variation_nobgs_constraint.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_nobgs_constraint,
    ) {
        writer.m0(value.rawValue)
    }
}
