/*
 * Converts the select-column enum for moderation reporting to and from JSON for Apollo: reading
 * turns a string into the enum, and writing emits the enum's raw string.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Csam_moderation_reporting_select_column_ResponseAdapter :
    Adapter<Csam_moderation_reporting_select_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Csam_moderation_reporting_select_column {
        // The !! throws a NullPointerException when the JSON holds null, so a string token must be
        // present here; the string then goes to safeValueOf to become the enum value.
        val rawValue = reader.nextString()!!
        return Csam_moderation_reporting_select_column.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Csam_moderation_reporting_select_column,
    ) {
        // Writing uses rawValue rather than the Kotlin enum name, so the JSON carries the string
        // the schema defines.
        writer.value(value.rawValue)
    }
}
