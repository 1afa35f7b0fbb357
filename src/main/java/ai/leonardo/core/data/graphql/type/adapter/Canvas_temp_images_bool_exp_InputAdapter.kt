package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_bool_exp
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
 * Filter expression for canvas temp images. It mixes column comparisons, relation filters, and the
 * _and, _or and _not fields, which nest this same type.
 */
public object Canvas_temp_images_bool_exp_InputAdapter : Adapter<Canvas_temp_images_bool_exp> {
    /**
     * Filters are only sent, so reading one fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_bool_exp =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_bool_exp,
    ) {
        // Each nested level calls back into this adapter, so write depth follows the nesting depth
        // of the value. _and and _or wrap the adapter in one more StringAdapter layer than _not does.
        if (value._and is Present) {
            writer.name("_and")
            Canvas_temp_images_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer,
                    customScalarAdapters, value._and)
        }

        // _not holds a single nested expression, written through the same adapter with no extra
        // wrapping.
        if (value._not is Present) {
            writer.name("_not")
            Canvas_temp_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
                    value._not)
        }

        if (value._or is Present) {
            writer.name("_or")
            Canvas_temp_images_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
        }

        // Relation filters hand off to the related table's bool_exp adapter. Conditions on
        // canvas_init_image, canvas_init_image_mask and user are written as nested objects.
        if (value.canvas_init_image is Present) {
            writer.name("canvas_init_image")
            Canvas_init_images_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image)
        }

        if (value.canvas_init_image_mask is Present) {
            writer.name("canvas_init_image_mask")
            Canvas_init_image_masks_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
        }

        if (value.createdAt is Present) {
            writer.name("createdAt")
            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.createdAt)
        }

        // id, initImageId, maskImageId and userId all share Uuid_comparison_exp_InputAdapter. A
        // column whose type changes needs its own adapter here.
        if (value.id is Present) {
            writer.name("id")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.name("maskImageId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.name("prompt")
            String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.prompt)
        }

        if (value.seed is Present) {
            writer.name("seed")
            Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.seed)
        }

        // status uses Job_status_comparison_exp_InputAdapter, not the
        // String_comparison_exp_InputAdapter that prompt uses.
        if (value.status is Present) {
            writer.name("status")
            Job_status_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            Timestamp_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.updatedAt)
        }

        // urls takes String_array_comparison_exp_InputAdapter, not the plain string comparison.
        if (value.urls is Present) {
            writer.name("urls")
            String_array_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.urls)
        }

        if (value.user is Present) {
            writer.name("user")
            Users_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
        }

        if (value.userId is Present) {
            writer.name("userId")
            Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
