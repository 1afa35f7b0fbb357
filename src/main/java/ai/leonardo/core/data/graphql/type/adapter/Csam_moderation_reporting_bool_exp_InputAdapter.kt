/*
 * Writes the Csam_moderation_reporting_bool_exp filter tree as request JSON; reading one throws
 * IllegalStateException. The adapter is recursive: _and, _or and _not pass nested filters back to
 * this same object, so a tree of any depth is written by repeated calls to toJson. Each remaining
 * field hands its typed comparison object to the matching comparison adapter. Every field is
 * optional and is written only when Present, in the fixed order shown.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Csam_moderation_reporting_bool_exp
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ai.leonardo.core.data.graphql.adapter.d0

object Csam_moderation_reporting_bool_exp_InputAdapter : Adapter<Csam_moderation_reporting_bool_exp>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Csam_moderation_reporting_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Csam_moderation_reporting_bool_exp,
  ) {
    // _and and _or wrap this same adapter in an extra Adapters.a layer that _not does not have.
    // For example, _or holding two filters calls back into this toJson once for each nested
    // filter.
    if (value._and is Present<*>) {
      writer.d0("_and")
      Adapters.e(Adapters.b(Adapters.a(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }
    // _not nests a single filter through this same adapter. A _not inside a _not just recurses one
    // more level.
    if (value._not is Present<*>) {
      writer.d0("_not")
      Adapters.e(Adapters.b(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Present<*>) {
      writer.d0("_or")
      Adapters.e(Adapters.b(Adapters.a(Adapters.obj(Csam_moderation_reporting_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }
    // createdAt is compared through Timestamp_comparison_exp_InputAdapter. id and the two
    // moderation id fields below all use Bigint_comparison_exp_InputAdapter.
    if (value.createdAt is Present<*>) {
      writer.d0("createdAt")
      Adapters.e(Adapters.b(Adapters.obj(Timestamp_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.id is Present<*>) {
      writer.d0("id")
      Adapters.e(Adapters.b(Adapters.obj(Bigint_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.initImageModerationId is Present<*>) {
      writer.d0("initImageModerationId")
      Adapters.e(Adapters.b(Adapters.obj(Bigint_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.initImageModerationId)
    }
    // s3FileKey and s3FileStatus share String_comparison_exp_InputAdapter.
    if (value.s3FileKey is Present<*>) {
      writer.d0("s3FileKey")
      Adapters.e(Adapters.b(Adapters.obj(String_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.s3FileKey)
    }
    if (value.s3FileStatus is Present<*>) {
      writer.d0("s3FileStatus")
      Adapters.e(Adapters.b(Adapters.obj(String_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.s3FileStatus)
    }
    if (value.uploadedMediaModerationId is Present<*>) {
      writer.d0("uploadedMediaModerationId")
      Adapters.e(Adapters.b(Adapters.obj(Bigint_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.uploadedMediaModerationId)
    }
    // userId is the only field here compared through Uuid_comparison_exp_InputAdapter.
    if (value.userId is Present<*>) {
      writer.d0("userId")
      Adapters.e(Adapters.b(Adapters.obj(Uuid_comparison_exp_InputAdapter, false))).toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
