/*
 * Writes a Generated_image_variation_unzoom_insert_input as JSON and throws if asked to read one.
 * Each of the nine fields is emitted only when Optional.Present, in the order of the blocks below.
 * Scalar columns go through c_2.e(c_2.f) or c_2.e(c_2.g), and the two relationship fields delegate
 * to nested insert-input adapters, so one call writes the object together with its related inputs.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_variation_unzoom_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generated_image_variation_unzoom_insert_input_InputAdapter :
    a_2<Generated_image_variation_unzoom_insert_input> {
    override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generated_image_variation_unzoom_insert_input =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generated_image_variation_unzoom_insert_input,
    ) {
        // An Absent field produces no key. For example, an input with only url and id present
        // writes id first and url last, following block order rather than the order the fields
        // were set.
        if (value.amount is d0_2) {
            writer.d0("amount")

            // Only amount uses c_2.g; every other scalar column here, from createdAt to url, uses
            // c_2.f.
            c_2.e(c_2.g).x(writer, customScalarAdapters, value.amount)
        }
        if (value.createdAt is d0_2) {
            writer.d0("createdAt")

            c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
        }
        if (value.generatedImageId is d0_2) {
            writer.d0("generatedImageId")

            c_2.e(c_2.f).x(writer, customScalarAdapters, value.generatedImageId)
        }
        // Generated_images_obj_rel_insert_input_InputAdapter writes this nested object inline in
        // the same payload.
        if (value.generated_image is d0_2) {
            writer.d0("generated_image")

            c_2.e(
                c_2.b(
                    c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false)
                )
            ).x(writer, customScalarAdapters, value.generated_image)
        }
        // Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter writes this field,
        // nesting further insert inputs under this key.
        if (value.generated_image_variation_upscales is d0_2) {
            writer.d0("generated_image_variation_upscales")

            c_2.e(
                c_2.b(
                    c_2.c(
                        Generated_image_variation_upscales_arr_rel_insert_input_InputAdapter,
                        false
                    )
                )
            ).x(writer, customScalarAdapters, value.generated_image_variation_upscales)
        }
        if (value.id is d0_2) {
            writer.d0("id")

            c_2.e(c_2.f).x(writer, customScalarAdapters, value.id)
        }
        // status shares the c_2.f chain with id, url and the timestamps rather than using an
        // adapter of its own.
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
