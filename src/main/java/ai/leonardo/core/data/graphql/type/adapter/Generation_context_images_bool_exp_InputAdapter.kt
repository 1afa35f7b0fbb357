package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_bool_exp
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises a filter expression for writing only; reading one back is rejected in fromJson.
 */
public object Generation_context_images_bool_exp_InputAdapter : Adapter<Generation_context_images_bool_exp> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_bool_exp {
        // Always throws, so this adapter must never be used to parse a response.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys are written in ASCII order of their names. A field appears only when its value is a
     * Present; any other value leaves the key out entirely rather than writing it empty.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_bool_exp,
    ) {
        if (value._and is Present) {
            // The key has to go out before its value, because the value call writes straight after
            // it into the same writer.
            writer.name("_and")
            // _and and _or nest this same adapter, so recursion depth follows how deeply the
            // expressions nest. They carry one more StringAdapter wrap than _not.
            Generation_context_images_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
        }

        if (value._not is Present) {
            writer.name("_not")
            Generation_context_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
        }

        if (value._or is Present) {
            writer.name("_or")
            Generation_context_images_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }

        // Each column field goes through its own comparison-expression adapter.
        // Uuid_comparison_exp_InputAdapter serves all five id columns.
        if (value.attributes is Present) {
            writer.name("attributes")
            Jsonb_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.attributes)
        }

        if (value.createdAt is Present) {
            writer.name("createdAt")
            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is Present) {
            writer.name("endGeneratedImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is Present) {
            writer.name("endImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.endImageId)
        }

        // Relationship fields nest the bool_exp adapter of the related table instead of a
        // comparison adapter.
        if (value.end_generated_image is Present) {
            writer.name("end_generated_image")
            Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.end_generated_image)
        }

        if (value.end_image is Present) {
            writer.name("end_image")
            Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.end_image)
        }

        if (value.generated_image is Present) {
            writer.name("generated_image")
            Generated_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.generated_image)
        }

        if (value.generation is Present) {
            writer.name("generation")
            Generations_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.generation)
        }

        if (value.generationContextImageType is Present) {
            writer.name("generationContextImageType")
            CONTEXT_IMAGE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generationContextImageType)
        }

        if (value.generationId is Present) {
            writer.name("generationId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.generationId)
        }

        if (value.id is Present) {
            writer.name("id")
            Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is Present) {
            writer.name("initGeneratedImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is Present) {
            writer.name("initImageType")
            INIT_IMAGE_TYPE_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.initImageType)
        }

        if (value.init_image is Present) {
            writer.name("init_image")
            Init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.init_image)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer,
                    customScalarAdapters, value.updatedAt)
        }
    }
}
