/*
 * Converts Canvas_temp_images_constraint values to and from their raw string form. fromJson reads
 * the next string and maps it with safeValueOf; toJson passes value.rawValue to writer.m0.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.m0

public object Canvas_temp_images_constraint_ResponseAdapter : Adapter<Canvas_temp_images_constraint> {
    /**
     * The !! throws NullPointerException when nextString() returns null, so a JSON null at this
     * position fails instead of producing a constraint.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_constraint =
            Canvas_temp_images_constraint.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_constraint,
    ) {
        writer.m0(value.rawValue)
    }
}
