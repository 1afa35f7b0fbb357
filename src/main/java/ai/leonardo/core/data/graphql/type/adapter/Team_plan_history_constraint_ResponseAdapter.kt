/*
 * Maps the Team_plan_history_constraint enum to and from its JSON string form. fromJson reads a
 * string and resolves it through safeValueOf, and toJson writes back the value's rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Team_plan_history_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public
    object Team_plan_history_constraint_ResponseAdapter :
        Adapter<Team_plan_history_constraint> {
    /**
     * The !! makes a null string from the reader fail with NullPointerException before safeValueOf
     * runs.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Team_plan_history_constraint =
        Team_plan_history_constraint.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Team_plan_history_constraint,
    ) {
        writer.m0(value.rawValue)
    }
}
