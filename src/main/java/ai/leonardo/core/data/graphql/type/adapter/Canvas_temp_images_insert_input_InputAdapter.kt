/*
 * Serializes a Canvas_temp_images_insert_input row and refuses to decode one. Each Optional field
 * is written only when Present, with its key passed to writer.d0 first. The relation fields
 * canvas_init_image, canvas_init_image_mask and user delegate to obj_rel insert adapters in this
 * package. The plain columns go through Adapters.e around a scalar adapter: Adapters.f for most,
 * Adapters.h for seed, and a nested chain for urls.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Canvas_temp_images_insert_input
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

public object Canvas_temp_images_insert_input_InputAdapter : Adapter<Canvas_temp_images_insert_input> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Canvas_temp_images_insert_input =
            throw IllegalStateException("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Canvas_temp_images_insert_input,
    ) {
        // The related init image is written as a nested obj_rel insert object, so a new related
        // row can be supplied alongside this one instead of only an id.
        if (value.canvas_init_image is Present) {
            writer.d0("canvas_init_image")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_init_images_obj_rel_insert_input_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.canvas_init_image)
        }

        if (value.canvas_init_image_mask is Present) {
            writer.d0("canvas_init_image_mask")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Canvas_init_image_masks_obj_rel_insert_input_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.canvas_init_image_mask)
        }

        // createdAt, id, initImageId, maskImageId, prompt, status, updatedAt and userId all share
        // the Adapters.e(Adapters.f) chain. Changing that chain changes how every one of these
        // columns is written.
        if (value.createdAt is Present) {
            writer.d0("createdAt")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.createdAt)
        }

        if (value.id is Present) {
            writer.d0("id")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.id)
        }

        if (value.initImageId is Present) {
            writer.d0("initImageId")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.initImageId)
        }

        if (value.maskImageId is Present) {
            writer.d0("maskImageId")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.maskImageId)
        }

        if (value.prompt is Present) {
            writer.d0("prompt")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.prompt)
        }

        // seed is the only column here that uses Adapters.h instead of Adapters.f.
        if (value.seed is Present) {
            writer.d0("seed")
            Adapters.e(Adapters.h).toJson(writer, customScalarAdapters, value.seed)
        }

        if (value.status is Present) {
            writer.d0("status")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.status)
        }

        if (value.updatedAt is Present) {
            writer.d0("updatedAt")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.updatedAt)
        }

        // urls nests Adapters.a twice inside Adapters.b, the deepest wrapper chain in this
        // adapter.
        if (value.urls is Present) {
            writer.d0("urls")
            Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.urls)
        }

        // user goes through Users_obj_rel_insert_input_InputAdapter, while userId, written after
        // it, is a bare value through Adapters.f.
        if (value.user is Present) {
            writer.d0("user")
            Adapters.e(
                Adapters.b(
                    Adapters.obj(Users_obj_rel_insert_input_InputAdapter,
                            false))).toJson(writer, customScalarAdapters, value.user)
        }

        if (value.userId is Present) {
            writer.d0("userId")
            Adapters.e(Adapters.f).toJson(writer, customScalarAdapters, value.userId)
        }
    }
}
