package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Generated_image_moderation_insert_input
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import util.Strings

/**
 * Row data for an insert. Only Present fields are sent, so unset columns are left out of the object
 * instead of being sent as null.
 */
public object Generated_image_moderation_insert_input_InputAdapter :
    Adapter<Generated_image_moderation_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_moderation_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Generated_image_moderation_insert_input,
  ) {
    if (value.createdAt is Present) {
      writer.name("createdAt")
      // Scalar columns use plain c_2 adapters, not the comparison adapters used by the bool_exp
      // fields.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.generatedImageId is Present) {
      writer.name("generatedImageId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }
    if (value.generated_image is Present) {
      writer.name("generated_image")
      // The nested row is written with Generated_images_obj_rel_insert_input_InputAdapter, so its
      // shape follows that adapter.
      Generated_images_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().toJson(writer,
          customScalarAdapters, value.generated_image)
    }
    if (value.id is Present) {
      writer.name("id")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.moderationClassification is Present) {
      writer.name("moderationClassification")
      // This column goes through Strings.stringFilter instead of the AnyAdapter chain.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.moderationClassification)
    }
    if (value.moderationObject is Present) {
      writer.name("moderationObject")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.moderationObject)
    }
  }
}
