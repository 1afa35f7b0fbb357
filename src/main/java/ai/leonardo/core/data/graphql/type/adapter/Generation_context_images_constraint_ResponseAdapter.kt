/*
 * Converts Generation_context_images_constraint values to and from a raw string for JSON. fromJson
 * reads one string and maps it through safeValueOf, and toJson passes the value's rawValue to the
 * writer's m0 extension.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_constraint

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

/**
 * can be used as the constraint parameter in a ON_CONFLICT clause
 *
 */
public object Generation_context_images_constraint_ResponseAdapter :
        a_2<Generation_context_images_constraint> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_context_images_constraint {
        // The !! makes a null token fail with a NullPointerException before any mapping is tried.
        val rawValue = reader.nextString()!!
        return Generation_context_images_constraint.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_context_images_constraint,
    ) {
        writer.m0(value.rawValue)
    }
}
