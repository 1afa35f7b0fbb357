package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * A row to insert into canvas temp images. Every field is optional, and only Present ones are
 * written.
 */
public object Canvas_temp_images_insert_input_InputAdapter : Adapter<Canvas_temp_images_insert_input> {
    /**
     * Insert rows are only sent, so reading one fails at once with IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_insert_input =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_insert_input,
    ) {
        // Relation fields nest an obj_rel insert input for the related row instead of holding just
        // an id. The init image, mask and user each use their own table's adapter.
        if (value.canvas_init_image is Present) {
            writer.name("canvas_init_image")
            Canvas_init_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image)
        }

        if (value.canvas_init_image_mask is Present) {
            writer.name("canvas_init_image_mask")
            Canvas_init_image_masks_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
        }

        // Scalar columns, including the timestamps and ids, go through NullableStringAdapter. Only seed uses
        // NullableIntAdapter, and only urls uses the nested StringAdapter, so changing a column's type means
        // changing its adapter here.
        if (value.createdAt is Present) {
            writer.name("createdAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.id is Present) {
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
        }

        if (value.initImageId is Present) {
            writer.name("initImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.name("maskImageId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.name("prompt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.prompt)
        }

        // seed uses a different adapter from its neighbours, matching the Int comparison it gets
        // in the filter type.
        if (value.seed is Present) {
            writer.name("seed")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.seed)
        }

        if (value.status is Present) {
            writer.name("status")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is Present) {
            writer.name("updatedAt")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
        }

        if (value.urls is Present) {
            writer.name("urls")
            StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.urls)
        }

        if (value.user is Present) {
            writer.name("user")
            Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.user)
        }

        if (value.userId is Present) {
            writer.name("userId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
