/*
 * Turns a Loras_bool_exp filter value into JSON for an outgoing GraphQL request, and refuses to
 * read one back. toJson walks 40 Optional properties in a fixed order. For each one that is
 * Optional.Present, it passes the key string to writer.d0 and then hands the value to an
 * ApolloAdapters chain built around the matching field adapter. The nested filters _and, _not and
 * _or reach back into this same object, so one call serializes a whole tree of conditions.
 * Relation fields such as user or loras_categories delegate to the adapters of other filter types.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.Loras_bool_exp
import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x

/**
 * Holds no state of its own, because each adapter chain is built again inside toJson on every
 * call.
 */
object Loras_bool_exp_InputAdapter : a_2<Loras_bool_exp> {
  override fun fromJson(reader: f_2, customScalarAdapters: m_2): Loras_bool_exp {
    // Reading this type from a response is not supported and fails at once with
    // IllegalStateException, so the adapter works only where the type is sent, never where it is
    // received.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only Present properties produce output, and an Absent property is skipped entirely, which is
   * how a filter leaves a column unconstrained. The `is` test also passes for Present(null), so an
   * explicit null is handed on to the chain rather than dropped. Example: a value with only name
   * and isPublic Present runs exactly two branches and skips the other 38.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: Loras_bool_exp,
  ) {
    if (value._and is d0_2) {
      writer.d0("_and")
      // The chain contains this same adapter, so each nested filter in _and recurses into toJson.
      // Recursion stops at a nested value whose _and, _not and _or are all Absent, and stack depth
      // grows with nesting depth. The _and and _or chains add a c_2.a layer that the _not chain
      // lacks, so the three chains are not interchangeable.
      c_2.e(c_2.b(c_2.a(c_2.c(Loras_bool_exp_InputAdapter, false)))).x(
          writer,
          customScalarAdapters, value._and)
    }
    if (value._not is d0_2) {
      writer.d0("_not")
      // _not takes one nested Loras_bool_exp with no c_2.a layer, and it recurses the same way
      // _and does.
      c_2.e(c_2.b(c_2.c(Loras_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is d0_2) {
      writer.d0("_or")
      c_2.e(c_2.b(c_2.a(c_2.c(Loras_bool_exp_InputAdapter, false)))).x(
          writer,
          customScalarAdapters, value._or)
    }
    if (value.akUUID is d0_2) {
      writer.d0("akUUID")
      // akUUID and ownerId share Uuid_comparison_exp_InputAdapter, since each comparison field
      // picks its adapter by the column's value type, not by its name.
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.akUUID)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.b(c_2.c(Sd_versions_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.baseModel)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.b(c_2.c(Timestamp_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.creatorName is d0_2) {
      writer.d0("creatorName")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.creatorName)
    }
    if (value.definitionJSON is d0_2) {
      writer.d0("definitionJSON")
      c_2.e(c_2.b(c_2.c(Jsonb_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.definitionJSON)
    }
    if (value.description is d0_2) {
      writer.d0("description")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.description)
    }
    if (value.elementType is d0_2) {
      writer.d0("elementType")
      c_2.e(c_2.b(c_2.c(ELEMENT_TYPE_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.elementType)
    }
    if (value.focus is d0_2) {
      writer.d0("focus")
      c_2.e(c_2.b(c_2.c(LORA_FOCUS_TYPE_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.focus)
    }
    if (value.generation_elements is d0_2) {
      writer.d0("generation_elements")
      // Relation filters hand off to another type's boolean-expression adapter, so conditions on
      // linked generation elements are serialized by that type's own toJson.
      c_2.e(c_2.b(c_2.c(Generation_elements_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generation_elements)
    }
    if (value.generation_elements_aggregate is d0_2) {
      writer.d0("generation_elements_aggregate")
      c_2.e(c_2.b(c_2.c(Generation_elements_aggregate_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.generation_elements_aggregate)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      // id, sizeMB, sortOrder and tokenCost all reuse Int_comparison_exp_InputAdapter, so changing
      // that adapter changes how all four keys are sent.
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters, value.id)
    }
    if (value.isNSFW is d0_2) {
      writer.d0("isNSFW")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.isNSFW)
    }
    if (value.isPublic is d0_2) {
      writer.d0("isPublic")
      c_2.e(c_2.b(c_2.c(Boolean_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.isPublic)
    }
    if (value.loras_categories is d0_2) {
      writer.d0("loras_categories")
      c_2.e(c_2.b(c_2.c(Loras_categories_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.loras_categories)
    }
    if (value.loras_categories_aggregate is d0_2) {
      writer.d0("loras_categories_aggregate")
      c_2.e(c_2.b(c_2.c(Loras_categories_aggregate_bool_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.loras_categories_aggregate)
    }
    if (value.lrn is d0_2) {
      writer.d0("lrn")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.lrn)
    }
    if (value.mp4VideoUrl is d0_2) {
      writer.d0("mp4VideoUrl")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.mp4VideoUrl)
    }
    if (value.name is d0_2) {
      // String columns from creatorName to vlmPrompt all route through
      // String_comparison_exp_InputAdapter. A new string column is added as one more block of this
      // same shape, with its key literal matching the property it reads.
      writer.d0("name")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.name)
    }
    if (value.ownerId is d0_2) {
      writer.d0("ownerId")
      c_2.e(c_2.b(c_2.c(Uuid_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.ownerId)
    }
    if (value.promptPrefix is d0_2) {
      writer.d0("promptPrefix")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.promptPrefix)
    }
    if (value.promptSuffix is d0_2) {
      writer.d0("promptSuffix")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.promptSuffix)
    }
    if (value.rank is d0_2) {
      writer.d0("rank")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.rank)
    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.sizeMB)
    }
    if (value.sortOrder is d0_2) {
      writer.d0("sortOrder")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.sortOrder)
    }
    if (value.sourceType is d0_2) {
      writer.d0("sourceType")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.sourceType)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.b(c_2.c(Int_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.tokenCost)
    }
    if (value.triggerWords is d0_2) {
      writer.d0("triggerWords")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.triggerWords)
    }
    if (value.type is d0_2) {
      writer.d0("type")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.type)
    }
    if (value.urlImage is d0_2) {
      writer.d0("urlImage")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is d0_2) {
      writer.d0("urlSource")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.urlSource)
    }
    if (value.user is d0_2) {
      writer.d0("user")
      // The user relation nests a full Users_bool_exp, so its content is produced by
      // Users_bool_exp_InputAdapter rather than by this object.
      c_2.e(c_2.b(c_2.c(Users_bool_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.user)
    }
    if (value.videoUrl is d0_2) {
      writer.d0("videoUrl")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.videoUrl)
    }
    if (value.vlmPrompt is d0_2) {
      writer.d0("vlmPrompt")
      c_2.e(c_2.b(c_2.c(String_comparison_exp_InputAdapter, false))).x(writer, customScalarAdapters,
          value.vlmPrompt)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      // The three weight fields use Numeric_comparison_exp_InputAdapter rather than the Int
      // comparison adapter.
      c_2.e(c_2.b(c_2.c(Numeric_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.b(c_2.c(Numeric_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.weightMax)
    }
    // This is the last check, and toJson returns after it. A value with every property Absent runs
    // no branch and makes no call on writer at all.
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.b(c_2.c(Numeric_comparison_exp_InputAdapter, false))).x(writer,
          customScalarAdapters, value.weightMin)
    }
  }
}
