/*
 * Serializes a Generation_context_images_insert_input row for an insert mutation, and refuses to
 * read one back. Each Optional.Present field is named via the writer's d0 extension, then written
 * through an ApolloAdapters chain. Absent fields are left out, so only the columns the caller set
 * appear in the JSON. Plain columns go through single adapters taken from ApolloAdapters, while
 * relationship fields go through the obj_rel insert adapters of the related tables.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_insert_input

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * input type for inserting data
 *
 */
public object Generation_context_images_insert_input_InputAdapter :
        a_2<Generation_context_images_insert_input> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_context_images_insert_input {
        // Insert inputs are only ever sent, so any attempt to parse one from a response fails
        // immediately with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_context_images_insert_input,
    ) {
        if (value.attributes is d0_2) {
            writer.d0("attributes")
            // Columns are grouped by adapter. attributes, generationContextImageType and
            // initImageType share j. createdAt, updatedAt and the UUID-style id columns share f.
            // Only id uses g. Changing a column's scalar type means moving it to the matching
            // group.
            c_2.e(c_2.j).x(writer, customScalarAdapters, value.attributes)
        }

        if (value.createdAt is d0_2) {
            writer.d0("createdAt")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is d0_2) {
            writer.d0("endGeneratedImageId")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is d0_2) {
            writer.d0("endImageId")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.endImageId)
        }

        if (value.end_generated_image is d0_2) {
            writer.d0("end_generated_image")
            // Relationship fields are written by the related table's obj_rel insert adapter,
            // wrapped in c, b and then e. They sit beside their id columns as separate keys:
            // end_generated_image and endGeneratedImageId are both emitted when both are Present.
            c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.end_generated_image)
        }

        if (value.end_image is d0_2) {
            writer.d0("end_image")
            c_2.e(c_2.b(c_2.c(Init_images_obj_rel_insert_input_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.end_image)
        }

        if (value.generated_image is d0_2) {
            writer.d0("generated_image")
            c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.generated_image)
        }

        if (value.generation is d0_2) {
            writer.d0("generation")
            c_2.e(c_2.b(c_2.c(Generations_obj_rel_insert_input_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.generation)
        }

        if (value.generationContextImageType is d0_2) {
            writer.d0("generationContextImageType")
            c_2.e(c_2.j).x(writer, customScalarAdapters,
                    value.generationContextImageType)
        }

        if (value.generationId is d0_2) {
            writer.d0("generationId")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.generationId)
        }

        if (value.id is d0_2) {
            writer.d0("id")
            // id uses g, unlike every other column here, matching the Bigint comparison used for
            // id in the bool_exp adapter.
            c_2.e(c_2.g).x(writer, customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is d0_2) {
            writer.d0("initGeneratedImageId")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is d0_2) {
            writer.d0("initImageId")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is d0_2) {
            writer.d0("initImageType")
            c_2.e(c_2.j).x(writer, customScalarAdapters, value.initImageType)
        }

        if (value.init_image is d0_2) {
            writer.d0("init_image")
            c_2.e(c_2.b(c_2.c(Init_images_obj_rel_insert_input_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.init_image)
        }

        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")
            c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
