package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_elements_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object Generation_elements_select_column_ResponseAdapter :
        Adapter<Generation_elements_select_column> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_elements_select_column {
        // The wire form is the plain string rawValue. toJson writes the same string back, so a
        // value round-trips through it.
        val `rawValue`: String = reader.nextString()!!
        return Generation_elements_select_column.safeValueOf(rawValue)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_elements_select_column,
    ) {
        writer.value(value.rawValue)
    }
}
