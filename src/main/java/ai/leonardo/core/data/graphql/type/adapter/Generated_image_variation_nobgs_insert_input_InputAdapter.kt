/*
 * Serializes an insert input object for nobgs rows in one direction only: fromJson always throws,
 * and toJson walks seven fields in a fixed alphabetical order, emitting only those that hold
 * Optional.Present. For each emitted field, the name goes to the writer's d0 extension first, then
 * the field is handed via x to an adapter built from ApolloAdapters helpers. The two relationship
 * fields pass through the upscales and generated images array-relationship input adapters. The
 * obj_rel insert input adapter uses this adapter for its data field.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_nobgs_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_nobgs_insert_input_InputAdapter :
        a_2<Generated_image_variation_nobgs_insert_input> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_nobgs_insert_input {
        // Input types are only ever sent, so reading one back from a response is treated as a
        // programming error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_nobgs_insert_input,
    ) {
        // Absent fields are skipped without writing a key, so a value with only id and url Present
        // produces exactly two entries, id then url.
        if (value.createdAt is d0_2) {
            writer.d0("createdAt")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
        }

        // The name call must precede the adapter call inside each check; splitting them would
        // leave a key without a value or a value without a key.
        if (value.generated_image_variation_upscales is d0_2) {
            writer.d0("generated_image_variation_upscales")
            c_2.e(c_2.b(c_2.c(Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.generated_image_variation_upscales)
        }

        if (value.generated_images is d0_2) {
            writer.d0("generated_images")
            c_2.e(c_2.b(c_2.c(Generated_images_arr_rel_insert_input_InputAdapter, false)))
                    .x(writer, customScalarAdapters, value.generated_images)
        }

        if (value.id is d0_2) {
            writer.d0("id")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.id)
        }

        if (value.status is d0_2) {
            writer.d0("status")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
        }

        if (value.url is d0_2) {
            writer.d0("url")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.url)
        }
    }
}
