/*
 * Serializes a Generation_context_images_bool_exp filter into JSON for a GraphQL request, and
 * refuses to deserialize one. toJson checks the fields in a fixed order. For each field holding
 * Optional.Present, it passes the field name to the writer's d0 extension and then hands the value
 * to an ApolloAdapters chain built around the matching comparison or bool_exp adapter. Absent
 * fields produce no output. The three logical operators feed values back into this same object, so
 * a filter tree of any depth is written by repeated toJson calls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_bool_exp

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Generation_context_images_bool_exp_InputAdapter : a_2<Generation_context_images_bool_exp> {
    public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
            Generation_context_images_bool_exp {
        // Filters only travel from client to server, so reading one from a response fails at once
        // instead of returning a partial object.
        throw IllegalStateException("Input type used in output position")
    }

    public override fun toJson(
        writer: g_2,
        customScalarAdapters: m_2,
        `value`: Generation_context_images_bool_exp,
    ) {
        // Only Optional.Present is written, and an Absent _and leaves the key out entirely. The
        // same check guards every field below, so a value with just generationId set yields an
        // object with the single key generationId.
        if (value._and is d0_2) {
            writer.d0("_and")
            // Each element reached through _and is serialized by this adapter again. The chains
            // for _and and _or have one more ApolloAdapters layer (a) than the chain for _not, so
            // keep each chain's shape matched to its field type when editing.
            c_2.e(c_2.b(c_2.a(c_2.c(Generation_context_images_bool_exp_InputAdapter,
                    false)))).x(writer, customScalarAdapters, value._and)
        }

        if (value._not is d0_2) {
            writer.d0("_not")
            // _not reuses this adapter without the extra a layer, so each level of a nested
            // negation costs one more recursive toJson call.
            c_2.e(c_2.b(c_2.c(Generation_context_images_bool_exp_InputAdapter,
                    false))).x(writer, customScalarAdapters, value._not)
        }

        if (value._or is d0_2) {
            writer.d0("_or")
            c_2.e(c_2.b(c_2.a(c_2.c(Generation_context_images_bool_exp_InputAdapter,
                    false)))).x(writer, customScalarAdapters, value._or)
        }

        if (value.attributes is d0_2) {
            writer.d0("attributes")
            // Scalar columns are filtered through per-type comparison adapters: Jsonb here,
            // Timestamp for createdAt and updatedAt, Uuid for the identifier columns, and Bigint
            // for id.
            c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.attributes)
        }

        if (value.createdAt is d0_2) {
            writer.d0("createdAt")
            c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is d0_2) {
            writer.d0("endGeneratedImageId")
            c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is d0_2) {
            writer.d0("endImageId")
            c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.endImageId)
        }

        if (value.end_generated_image is d0_2) {
            writer.d0("end_generated_image")
            // Relationship fields nest the related table's own bool_exp adapter, so a filter can
            // descend into generated images, init images or the generation. The end_ and plain
            // variants share the same target adapters.
            c_2.e(c_2.b(c_2.c(Generated_images_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.end_generated_image)
        }

        if (value.end_image is d0_2) {
            writer.d0("end_image")
            c_2.e(c_2.b(c_2.c(Init_images_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.end_image)
        }

        if (value.generated_image is d0_2) {
            writer.d0("generated_image")
            c_2.e(c_2.b(c_2.c(Generated_images_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.generated_image)
        }

        if (value.generation is d0_2) {
            writer.d0("generation")
            c_2.e(c_2.b(c_2.c(Generations_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.generation)
        }

        if (value.generationContextImageType is d0_2) {
            writer.d0("generationContextImageType")
            // Each of the two enum-typed columns, generationContextImageType and initImageType,
            // has its own comparison adapter rather than a shared one.
            c_2.e(c_2.b(c_2.c(CONTEXT_IMAGE_TYPE_comparison_exp_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.generationContextImageType)
        }

        if (value.generationId is d0_2) {
            writer.d0("generationId")
            c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.generationId)
        }

        if (value.id is d0_2) {
            writer.d0("id")
            // id is the only column compared with Bigint_comparison_exp, while every other
            // identifier column here uses the Uuid adapter.
            c_2.e(c_2.b(c_2.c(Bigint_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is d0_2) {
            writer.d0("initGeneratedImageId")
            c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is d0_2) {
            writer.d0("initImageId")
            c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is d0_2) {
            writer.d0("initImageType")
            c_2.e(c_2.b(c_2.c(INIT_IMAGE_TYPE_comparison_exp_InputAdapter,
                    false))).x(writer, customScalarAdapters, value.initImageType)
        }

        if (value.init_image is d0_2) {
            writer.d0("init_image")
            c_2.e(c_2.b(c_2.c(Init_images_bool_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.init_image)
        }

        if (value.updatedAt is d0_2) {
            writer.d0("updatedAt")
            c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer,
                    customScalarAdapters, value.updatedAt)
        }
    }
}
