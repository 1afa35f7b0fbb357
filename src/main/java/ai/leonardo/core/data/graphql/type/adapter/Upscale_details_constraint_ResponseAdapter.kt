/*
 * Maps the upscale-details constraint enum to and from its raw JSON string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Upscale_details_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Upscale_details_constraint_ResponseAdapter :
        Adapter<Upscale_details_constraint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Upscale_details_constraint {
        // The !! throws NullPointerException if the JSON value is null. Otherwise the raw string
        // is handed to safeValueOf.
        return Upscale_details_constraint.safeValueOf(reader.nextString()!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Upscale_details_constraint,
    ) {
        // Writes rawValue as the JSON value, the reverse direction of fromJson.
        writer.value(value.rawValue)
    }
}
