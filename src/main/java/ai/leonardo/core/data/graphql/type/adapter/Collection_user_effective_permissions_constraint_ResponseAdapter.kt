/*
 * Converts the constraint enum to and from its raw string form. fromJson reads one string and maps
 * it through safeValueOf, and toJson writes rawValue back as a plain string value.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Collection_user_effective_permissions_constraint

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Collection_user_effective_permissions_constraint_ResponseAdapter :
        Adapter<Collection_user_effective_permissions_constraint> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Collection_user_effective_permissions_constraint {
        // The !! throws NullPointerException if nextString returns null, so no null can reach
        // safeValueOf.
        val `value` = reader.nextString()!!
        return Collection_user_effective_permissions_constraint.safeValueOf(`value`)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Collection_user_effective_permissions_constraint,
    ) {
        // The enum is written by its rawValue rather than its Kotlin name, and fromJson reads that
        // same raw string back in.
        writer.value(value.rawValue)
    }
}
