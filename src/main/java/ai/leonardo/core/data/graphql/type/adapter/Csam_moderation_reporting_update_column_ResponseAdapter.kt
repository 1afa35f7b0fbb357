/*
 * Maps the update-column enum for moderation reporting between a JSON string and its Kotlin value;
 * fromJson reads a string into the enum and toJson writes the enum's raw string back out.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_update_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Csam_moderation_reporting_update_column_ResponseAdapter :
    Adapter<Csam_moderation_reporting_update_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Csam_moderation_reporting_update_column {
        // A JSON null makes the !! throw a NullPointerException; any string read is handed to
        // safeValueOf on the enum type.
        val rawValue = reader.nextString()!!
        return Csam_moderation_reporting_update_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Csam_moderation_reporting_update_column,
    ) {
        // rawValue is written, not the Kotlin constant name, so the JSON holds the schema's own
        // spelling of the column.
        writer.value(value.rawValue)
    }
}
