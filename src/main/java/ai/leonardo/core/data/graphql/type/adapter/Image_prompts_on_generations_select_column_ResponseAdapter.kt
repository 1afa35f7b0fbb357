/*
 * Maps the select-column enum for image prompts to and from its raw JSON string, following the
 * same pattern as the constraint adapter. It reads the next string and resolves it with
 * safeValueOf, and it writes back rawValue.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_select_column
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b0

object Image_prompts_on_generations_select_column_ResponseAdapter :
        a_2<Image_prompts_on_generations_select_column> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_select_column {
        // A JSON null here makes !! throw a NullPointerException before safeValueOf is reached.
        val rawValue = reader.nextString()!!
        return Image_prompts_on_generations_select_column.safeValueOf(rawValue)
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_select_column) {
        // toJson uses rawValue alone and ignores customScalarAdapters.
        writer.b0(value.rawValue)
    }
}
