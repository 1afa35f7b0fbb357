package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_select_column
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Same shape as the constraint adapter: a string is read and mapped with safeValueOf, and toJson
 * writes the enum's rawValue.
 */
object Image_prompts_on_generations_select_column_ResponseAdapter :
        Adapter<Image_prompts_on_generations_select_column> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_select_column {
        val rawValue = vh.a_2.w(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Image_prompts_on_generations_select_column.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_select_column) {
        writer.value(value.rawValue)
    }
}
