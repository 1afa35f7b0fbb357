/*
 * Converts the image-prompt constraint enum to and from its raw JSON string. Reading takes the
 * next string and resolves it with safeValueOf, and writing hands back the enum's rawValue. The
 * on-conflict adapter calls the writing side directly for its required constraint key.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Image_prompts_on_generations_constraint
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.CustomScalarAdapters as n_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.b0

object Image_prompts_on_generations_constraint_ResponseAdapter :
        a_2<Image_prompts_on_generations_constraint> {
    override fun fromJson(reader: f_2, customScalarAdapters: n_2): Image_prompts_on_generations_constraint {
        // The !! turns a JSON null into a NullPointerException, so this field must arrive as a
        // string.
        val rawValue = reader.nextString()!!
        return Image_prompts_on_generations_constraint.safeValueOf(rawValue)
    }

    override fun toJson(writer: g_2, customScalarAdapters: n_2, `value`: Image_prompts_on_generations_constraint) {
        writer.b0(value.rawValue)
    }
}
