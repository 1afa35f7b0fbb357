/*
 * Writes a boolean filter expression over generic image variations as GraphQL input JSON. Every
 * key is guarded by a Present check, so only the conditions the caller set appear. _and, _or and
 * _not recurse into this same adapter, so filters nest as deep as the value does. Column and
 * relation conditions go to comparison or related bool_exp adapters. toJson writes only name/value
 * pairs and begins no object, so the caller must open and close one around it.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as booleanFilter
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as stringFilter
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as timestampFilter
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as uuidFilter
import ai.leonardo.core.data.graphql.type.Generated_image_variation_generic_bool_exp
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as bigIntFilter
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as intFilter
import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters.nullable as relationFilter
import com.apollographql.apollo.api.Adapter
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Optional

internal object Generated_image_variation_generic_bool_exp_InputAdapter :
        Adapter<Generated_image_variation_generic_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Generated_image_variation_generic_bool_exp {
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Generated_image_variation_generic_bool_exp
  ) {
    // _and takes a list of nested expressions, each written by this same adapter. The recursion
    // ends at any inner expression whose three logical fields are all Absent.
    if(value._and is Present) {
      writer.name("_and")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Generated_image_variation_generic_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._and)
    }

    // _not wraps a single nested expression rather than a list. For example, a _not holding only
    // id writes _not followed by an inner object whose sole key is id.
    if(value._not is Present) {
      writer.name("_not")
      Adapters.present(Adapters.nullable(Adapters.obj(Generated_image_variation_generic_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value._not)
    }

    if(value._or is Present) {
      writer.name("_or")
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Generated_image_variation_generic_bool_exp_InputAdapter,
          false)))).toJson(writer, customScalarAdapters, value._or)
    }

    // booleanFilter, bigIntFilter and the other Filter names are all imported aliases of
    // OptionalInputAdapters.nullable, so the alias chosen for a field changes nothing. These
    // fields pass the comparison adapter and false straight to that function, instead of the
    // present/nullable/obj chain used for _and, _or, _not, api_key, status, transformType and both
    // upscale fields.
    if(value.api is Present) {
      writer.name("api")
      booleanFilter(Boolean_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.api)
    }

    if(value.apiDollarCost is Present) {
      writer.name("apiDollarCost")
      bigIntFilter(Bigint_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.apiDollarCost)
    }

    if(value.apiKeyId is Present) {
      writer.name("apiKeyId")
      uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.apiKeyId)
    }

    // api_key nests a whole expression from Api_keys_bool_exp_InputAdapter under this key.
    if(value.api_key is Present) {
      writer.name("api_key")
      Adapters.present(Adapters.nullable(Adapters.obj(Api_keys_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.api_key)
    }

    if(value.createdAt is Present) {
      writer.name("createdAt")
      timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.createdAt)
    }

    if(value.generatedImageId is Present) {
      writer.name("generatedImageId")
      uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.generatedImageId)
    }

    // generated_image is also a relation, but it goes through the aliased function with
    // Generated_images_bool_exp_InputAdapter rather than the chain used for api_key.
    if(value.generated_image is Present) {
      writer.name("generated_image")
      relationFilter(Generated_images_bool_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.generated_image)
    }

    if(value.id is Present) {
      writer.name("id")
      uuidFilter(Uuid_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.id)
    }

    if(value.image_height is Present) {
      writer.name("image_height")
      intFilter(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.image_height)
    }

    if(value.image_width is Present) {
      writer.name("image_width")
      intFilter(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.image_width)
    }

    if(value.status is Present) {
      writer.name("status")
      Adapters.present(Adapters.nullable(Adapters.obj(Job_status_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.status)
    }

    if(value.tokenCost is Present) {
      writer.name("tokenCost")
      intFilter(Int_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.tokenCost)
    }

    if(value.transformType is Present) {
      writer.name("transformType")
      Adapters.present(Adapters.nullable(Adapters.obj(VARIATION_TYPE_comparison_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.transformType)
    }

    if(value.transparent is Present) {
      writer.name("transparent")
      booleanFilter(Boolean_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.transparent)
    }

    if(value.updatedAt is Present) {
      writer.name("updatedAt")
      timestampFilter(Timestamp_comparison_exp_InputAdapter, false).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }

    if(value.upscale_details is Present) {
      writer.name("upscale_details")
      Adapters.present(Adapters.nullable(Adapters.obj(Upscale_details_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.upscale_details)
    }

    // upscale_details takes a related bool_exp and upscale_details_aggregate takes an aggregate
    // bool_exp. Both may be Present together, and they are then written in that order.
    if(value.upscale_details_aggregate is Present) {
      writer.name("upscale_details_aggregate")
      Adapters.present(Adapters.nullable(Adapters.obj(Upscale_details_aggregate_bool_exp_InputAdapter,
          false))).toJson(writer, customScalarAdapters, value.upscale_details_aggregate)
    }

    // url is the last key, so an expression with every field Absent writes nothing and leaves the
    // enclosing object empty.
    if(value.url is Present) {
      writer.name("url")
      stringFilter(String_comparison_exp_InputAdapter, false).toJson(writer, customScalarAdapters,
          value.url)
    }
  }
}
