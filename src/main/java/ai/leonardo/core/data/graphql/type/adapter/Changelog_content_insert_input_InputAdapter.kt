/*
 * Converts a Changelog_content_insert_input into request JSON through Apollo's Adapter interface,
 * and refuses to read one back. toJson visits the fields in a fixed order and emits a field only
 * when it is an Optional.Present. For each emitted field, the key string goes to the writer's d0
 * extension, and then the value is handed to an adapter chain through x.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Changelog_content_insert_input
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

public object Changelog_content_insert_input_InputAdapter : a_2<Changelog_content_insert_input> {
  /**
   * Always throws IllegalStateException, because this type is only ever written as request input.
   * Any attempt to parse it from a response fails at once.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2):
      Changelog_content_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * Keys come out in the order of the blocks below. An absent field leaves no placeholder, so if
   * every field is absent, nothing is emitted.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    value: Changelog_content_insert_input,
  ) {
    // The check is on presence, not content. A field left absent is skipped entirely, so the
    // server sees no key for it rather than a null.
    if (value.changelog is d0_2<*>) {
      writer.d0("changelog") 
      // The changelog field is written by Changelog_obj_rel_insert_input_InputAdapter. That
      // adapter writes its own data through Changelog_insert_input_InputAdapter, so a content row
      // can carry a whole changelog in one request.
      c_2.e(c_2.b(c_2.c(Changelog_obj_rel_insert_input_InputAdapter, false)))
      .x(writer, customScalarAdapters, value.changelog)
    }
    // changelogId and id share the c_2.g chain. The text and timestamp fields below share the
    // c_2.f chain instead.
    if (value.changelogId is d0_2<*>) {
      writer.d0("changelogId") 
      c_2.e(c_2.g)
      .x(writer, customScalarAdapters, value.changelogId)
    }
    if (value.changes is d0_2<*>) {
      writer.d0("changes") 
      b2.a_2.v(c_2.a)
      .x(writer, customScalarAdapters, value.changes)
    }
    if (value.contentType is d0_2<*>) {
      writer.d0("contentType") 
      c_2.e(c_2.j)
      .x(writer, customScalarAdapters, value.contentType)
    }
    if (value.createdAt is d0_2<*>) {
      writer.d0("createdAt") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is d0_2<*>) {
      writer.d0("id") 
      c_2.e(c_2.g)
      .x(writer, customScalarAdapters, value.id)
    }
    if (value.imageUrls is d0_2<*>) {
      writer.d0("imageUrls") 
      b2.a_2.v(c_2.a)
      .x(writer, customScalarAdapters, value.imageUrls)
    }
    if (value.introCallToActionLink is d0_2<*>) {
      writer.d0("introCallToActionLink") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.introCallToActionLink)
    }
    if (value.introCallToActionModal is d0_2<*>) {
      writer.d0("introCallToActionModal") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.introCallToActionModal)
    }
    if (value.introCallToActionText is d0_2<*>) {
      writer.d0("introCallToActionText") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.introCallToActionText)
    }
    if (value.introHeading is d0_2<*>) {
      writer.d0("introHeading") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.introHeading)
    }
    if (value.introSubheading is d0_2<*>) {
      writer.d0("introSubheading") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.introSubheading)
    }
    if (value.modifiedAt is d0_2<*>) {
      writer.d0("modifiedAt") 
      c_2.e(c_2.f)
      .x(writer, customScalarAdapters, value.modifiedAt)
    }
    if (value.videoUrls is d0_2<*>) {
      writer.d0("videoUrls") 
      b2.a_2.v(c_2.a)
      .x(writer, customScalarAdapters, value.videoUrls)
    }
  }
}
