package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generation_context_images_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * input type for inserting data
 *
 */
public object Generation_context_images_insert_input_InputAdapter :
        Adapter<Generation_context_images_insert_input> {
    /**
     * Always throws, so this adapter serves writing only.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Generation_context_images_insert_input {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Keys use the same ASCII order and column names as the bool_exp adapter. Each key is written
     * only when its value is a Present, and other values omit it.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Generation_context_images_insert_input,
    ) {
        if (value.attributes is Present) {
            writer.name("attributes")
            // Scalar columns go through c_2 members directly instead of comparison adapters.
            // attributes, generationContextImageType and initImageType share NullableAnyAdapter. createdAt,
            // updatedAt and the five ...Id columns share NullableStringAdapter, and id alone uses NullableDoubleAdapter.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.attributes)
        }

        if (value.createdAt is Present) {
            writer.name("createdAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.endGeneratedImageId is Present) {
            writer.name("endGeneratedImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endGeneratedImageId)
        }

        if (value.endImageId is Present) {
            writer.name("endImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endImageId)
        }

        if (value.end_generated_image is Present) {
            writer.name("end_generated_image")
            // Relationship fields take the related table's obj_rel_insert_input adapter, wrapped
            // with DoubleAdapter and IntAdapter like the bool_exp relationship fields.
            Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.end_generated_image)
        }

        if (value.end_image is Present) {
            writer.name("end_image")
            Init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.end_image)
        }

        if (value.generated_image is Present) {
            writer.name("generated_image")
            Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
        }

        if (value.generation is Present) {
            writer.name("generation")
            Generations_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generation)
        }

        if (value.generationContextImageType is Present) {
            writer.name("generationContextImageType")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
                    value.generationContextImageType)
        }

        if (value.generationId is Present) {
            writer.name("generationId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.generationId)
        }

        if (value.id is Present) {
            writer.name("id")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.initGeneratedImageId is Present) {
            writer.name("initGeneratedImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initGeneratedImageId)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
        }

        if (value.initImageType is Present) {
            writer.name("initImageType")
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.initImageType)
        }

        if (value.init_image is Present) {
            writer.name("init_image")
            Init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.init_image)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
