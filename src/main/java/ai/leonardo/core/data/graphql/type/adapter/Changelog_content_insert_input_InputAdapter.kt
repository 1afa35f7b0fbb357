package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_insert_input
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Serialises the insert input for one changelog content row. It is write-only and is never read
 * back.
 */
public object Changelog_content_insert_input_InputAdapter : Adapter<Changelog_content_insert_input> {
  /**
   * An input type only goes from client to server, so reading one from JSON always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Changelog_content_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Changelog_content_insert_input,
  ) {
    // Each field is written only when its value is a Present. Any other value leaves out both the key
    // and the value, so nothing is sent as null.
    if (value.changelog is Present) {
      writer.name("changelog") 
      // This nests the changelog insert adapter, which in turn can nest content inserts. Recursion
      // depth follows the nesting of the value.
      Changelog_obj_rel_insert_input_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, value.changelog)
    }
    if (value.changelogId is Present) {
      writer.name("changelogId") 
      NullableDoubleAdapter.present()
      .toJson(writer, customScalarAdapters, value.changelogId)
    }
    if (value.changes is Present) {
      writer.name("changes") 
      // changes, imageUrls and videoUrls are wrapped with b2.a_2.v. The other fields use AnyAdapter.
      b2.a_2.v(StringAdapter)
      .toJson(writer, customScalarAdapters, value.changes)
    }
    if (value.contentType is Present) {
      writer.name("contentType") 
      NullableAnyAdapter.present()
      .toJson(writer, customScalarAdapters, value.contentType)
    }
    if (value.createdAt is Present) {
      writer.name("createdAt") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present) {
      writer.name("id") 
      NullableDoubleAdapter.present()
      .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.imageUrls is Present) {
      writer.name("imageUrls") 
      b2.a_2.v(StringAdapter)
      .toJson(writer, customScalarAdapters, value.imageUrls)
    }
    if (value.introCallToActionLink is Present) {
      writer.name("introCallToActionLink") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.introCallToActionLink)
    }
    if (value.introCallToActionModal is Present) {
      writer.name("introCallToActionModal") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.introCallToActionModal)
    }
    if (value.introCallToActionText is Present) {
      writer.name("introCallToActionText") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.introCallToActionText)
    }
    if (value.introHeading is Present) {
      writer.name("introHeading") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.introHeading)
    }
    if (value.introSubheading is Present) {
      writer.name("introSubheading") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.introSubheading)
    }
    if (value.modifiedAt is Present) {
      writer.name("modifiedAt") 
      NullableStringAdapter.present()
      .toJson(writer, customScalarAdapters, value.modifiedAt)
    }
    if (value.videoUrls is Present) {
      writer.name("videoUrls") 
      b2.a_2.v(StringAdapter)
      .toJson(writer, customScalarAdapters, value.videoUrls)
    }
  }
}
