package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_feedback_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Columns for inserting one feedback row, plus nested inserts for its generated_image and user
 * relations.
 */
public object Generated_image_feedback_insert_input_InputAdapter :
    Adapter<Generated_image_feedback_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Generated_image_feedback_insert_input = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_feedback_insert_input,
  ) {
    // Scalar columns use NullableStringAdapter or NullableDoubleAdapter directly, with no comparison or ordering adapter.
    // createdAt, generatedImageId, ratingType, updatedAt and userId go through NullableStringAdapter. id and the
    // four score fields go through NullableDoubleAdapter.
    if (value.createdAt is Present) {
      writer.name("createdAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      // generated_image and user embed nested object-relation inserts alongside the plain
      // generatedImageId and userId columns. Both forms can be written in the same object when
      // both are Present.
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageQuality is Present) {
      writer.name("imageQuality")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.imageQuality)
    }
    if (value.promptAdherence is Present) {
      writer.name("promptAdherence")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.promptAdherence)
    }
    if (value.rating is Present) {
      writer.name("rating")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }
    if (value.ratingType is Present) {
      writer.name("ratingType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.ratingType)
    }
    if (value.styleAdherence is Present) {
      writer.name("styleAdherence")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.styleAdherence)
    }
    if (value.updatedAt is Present) {
      writer.name("updatedAt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.user is Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
