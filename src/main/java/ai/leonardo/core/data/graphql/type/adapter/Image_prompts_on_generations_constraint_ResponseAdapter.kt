package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_constraint
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Converts between the enum and its raw string. fromJson reads a string and maps it through
 * safeValueOf, and toJson writes back rawValue.
 */
object Image_prompts_on_generations_constraint_ResponseAdapter :
        Adapter<Image_prompts_on_generations_constraint> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image_prompts_on_generations_constraint {
        val rawValue = vh.a_2.w(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Image_prompts_on_generations_constraint.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Image_prompts_on_generations_constraint) {
        writer.value(value.rawValue)
    }
}
