/*
 * Converts the constraint enum between JSON and Kotlin. fromJson reads one string token and maps
 * it through the enum's safeValueOf, and toJson passes the value's rawValue to the writer's m0
 * extension. The on_conflict input adapter calls toJson for its required constraint field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.m0

public object Generated_image_variation_nobgs_constraint_ResponseAdapter :
        a_2<Generated_image_variation_nobgs_constraint> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_constraint {
        // The !! makes a null from nextString fail with NullPointerException instead of reaching
        // safeValueOf.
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
