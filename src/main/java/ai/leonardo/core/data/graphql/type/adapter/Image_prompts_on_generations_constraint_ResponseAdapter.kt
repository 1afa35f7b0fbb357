package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_constraint
import coroutine.a_2
import coroutine.n_2
import km.f_2
import km.g_2

/**
 * Converts between the enum and its raw string. fromJson reads a string and maps it through
 * safeValueOf, and toJson writes back rawValue.
 */
object Image_prompts_on_generations_constraint_ResponseAdapter :
        a_2<Image_prompts_on_generations_constraint> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_constraint {
        val rawValue = vh.a_2.w(reader, "reader", customScalarAdapters, "customScalarAdapters")
        return Image_prompts_on_generations_constraint.safeValueOf(rawValue)
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_constraint) {
        writer.b0(value.rawValue)
    }
}
