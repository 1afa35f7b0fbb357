/*
 * Turns a User_loras_insert_input into request JSON, writing a key only for fields the caller
 * explicitly set. toJson checks the fields in a fixed order. For each field that is an
 * Optional.Present, it passes the key name to writer.d0 and writes the value through an adapter
 * chain chosen for that field. Absent fields write nothing at all. Nested relation fields are
 * handed to the other input adapters in this package, so their inner shape is defined there, and
 * fromJson only throws.
 */
package ai.leonardo.core.data.graphql.type.adapter

import ai.leonardo.core.data.graphql.type.User_loras_insert_input

import ai.leonardo.core.data.graphql.adapter.OptionalInputAdapters

import com.apollographql.apollo.api.Adapter as a_2
import ai.leonardo.core.data.graphql.adapter.ApolloAdapters as c_2
import com.apollographql.apollo.api.Optional.Present as d0_2
import com.apollographql.apollo.api.CustomScalarAdapters as m_2

import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import ai.leonardo.core.data.graphql.adapter.d0
import ai.leonardo.core.data.graphql.adapter.x
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * This object has no fields, so one shared instance serves every call and its output depends only
 * on the arguments to toJson.
 */
public object User_loras_insert_input_InputAdapter : a_2<User_loras_insert_input> {
  /**
   * An input object only travels from client to server, so there is no response to decode into
   * this type and every call throws IllegalStateException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: m_2): User_loras_insert_input  {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * This method never begins or ends a JSON object itself, so the caller must have one open around
   * this output.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: m_2,
    `value`: User_loras_insert_input,
  ) {
    // This check is what tells "leave the column out" apart from "set it". With alpha =
    // Optional.Absent nothing is written, while Optional.Present(v) writes the key alpha followed
    // by v. For example, an input with only name and userId present emits exactly two keys, name
    // then userId.
    if (value.alpha is d0_2) {
      writer.d0("alpha")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.alpha)
    }
    if (value.api is d0_2) {
      writer.d0("api")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.api)
    }
    // apiDollarCost shares the c_2.g inner adapter with learningRate, teamId and the weight
    // fields, while batchSize, id, rank and others use c_2.h. The inner adapter must match the
    // field's Kotlin type.
    if (value.apiDollarCost is d0_2) {
      writer.d0("apiDollarCost")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.apiDollarCost)
    }
    if (value.apiKeyId is d0_2) {
      writer.d0("apiKeyId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.apiKeyId)
    }
    if (value.baseModel is d0_2) {
      writer.d0("baseModel")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.baseModel)
    }
    if (value.batchSize is d0_2) {
      writer.d0("batchSize")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.batchSize)
    }
    if (value.createdAt is d0_2) {
      writer.d0("createdAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.createdAt)
    }
    // The nested dataset keys come from Datasets_obj_rel_insert_input_InputAdapter, wrapped in
    // c_2.c, c_2.b and c_2.e with false, the same way as training_image and training_images.
    if (value.dataset is d0_2) {
      writer.d0("dataset")
      c_2.e(c_2.b(c_2.c(Datasets_obj_rel_insert_input_InputAdapter, false)))
          .x(writer, customScalarAdapters, value.dataset)
    }
    if (value.description is d0_2) {
      writer.d0("description")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.description)
    }
    if (value.featuredImageId is d0_2) {
      writer.d0("featuredImageId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.featuredImageId)
    }
    if (value.focus is d0_2) {
      writer.d0("focus")
      c_2.e(c_2.j).x(writer, customScalarAdapters, value.focus)
    }
    if (value.hash is d0_2) {
      writer.d0("hash")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.hash)
    }
    if (value.id is d0_2) {
      writer.d0("id")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.id)
    }
    if (value.imageClassificationTag is d0_2) {
      writer.d0("imageClassificationTag")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.imageClassificationTag)
    }
    if (value.initDatasetId is d0_2) {
      writer.d0("initDatasetId")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.initDatasetId)
    }
    if (value.instancePrompt is d0_2) {
      writer.d0("instancePrompt")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.instancePrompt)
    }
    if (value.learningRate is d0_2) {
      writer.d0("learningRate")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.learningRate)
    }
    if (value.loraLRN is d0_2) {
      writer.d0("loraLRN")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.loraLRN)
    }
    if (value.modelLRN is d0_2) {
      writer.d0("modelLRN")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.modelLRN)
    }
    if (value.name is d0_2) {
      writer.d0("name")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.name)
    }
    if (value.nsfw is d0_2) {
      writer.d0("nsfw")
      c_2.e(c_2.i).x(writer, customScalarAdapters, value.nsfw)
    }
    if (value.rank is d0_2) {
      writer.d0("rank")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.rank)
    }
    if (value.resolution is d0_2) {
      writer.d0("resolution")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.resolution)
    }
    if (value.sizeMB is d0_2) {
      writer.d0("sizeMB")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.sizeMB)
    }
    if (value.status is d0_2) {
      writer.d0("status")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.status)
    }
    if (value.team is d0_2) {
      writer.d0("team")
      // team and user go through OptionalInputAdapters helpers instead of the c_2.e chain used by the other
      // relation fields. user uses objNullable while team uses obj, so keep that difference when
      // editing either one.
      OptionalInputAdapters.obj(Teams_obj_rel_insert_input_InputAdapter, false).x(writer, customScalarAdapters,
          value.team)
    }
    // teamId is written independently of team: if both are Present, both keys are emitted and
    // nothing here checks that they agree.
    if (value.teamId is d0_2) {
      writer.d0("teamId")
      c_2.e(c_2.g).x(writer, customScalarAdapters, value.teamId)
    }
    if (value.tokenCost is d0_2) {
      writer.d0("tokenCost")
      c_2.e(c_2.h).x(writer, customScalarAdapters, value.tokenCost)
    }
    if (value.trainTextEncoder is d0_2) {
      writer.d0("trainTextEncoder")
      c_2.e(c_2.i).x(writer, customScalarAdapters,
          value.trainTextEncoder)
    }
    if (value.trainingEpoch is d0_2) {
      writer.d0("trainingEpoch")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.trainingEpoch)
    }
    if (value.trainingSteps is d0_2) {
      writer.d0("trainingSteps")
      c_2.e(c_2.h).x(writer, customScalarAdapters,
          value.trainingSteps)
    }
    // training_image uses Generated_images_obj_rel_insert_input_InputAdapter and training_images
    // uses Training_images_arr_rel_insert_input_InputAdapter. Their key strings differ by one
    // character, so check the key and the adapter together when editing either.
    if (value.training_image is d0_2) {
      writer.d0("training_image")
      c_2.e(c_2.b(c_2.c(Generated_images_obj_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.training_image)
    }
    if (value.training_images is d0_2) {
      writer.d0("training_images")
      c_2.e(c_2.b(c_2.c(Training_images_arr_rel_insert_input_InputAdapter, false))).x(writer, customScalarAdapters, value.training_images)
    }
    if (value.updatedAt is d0_2) {
      writer.d0("updatedAt")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.urlImage is d0_2) {
      writer.d0("urlImage")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.urlImage)
    }
    if (value.urlSource is d0_2) {
      writer.d0("urlSource")
      c_2.e(c_2.f).x(writer, customScalarAdapters,
          value.urlSource)
    }
    // user is built with Apollo's own chain: obj(false) wraps
    // Users_obj_rel_insert_input_InputAdapter as an object adapter, nullable() lets Present(null)
    // be written as JSON null, and present() unwraps the Present before delegating.
    if (value.user is d0_2) {
      writer.d0("user")
      Users_obj_rel_insert_input_InputAdapter.obj(false).nullable().present().x(writer,
          customScalarAdapters, value.user)
    }
    if (value.userId is d0_2) {
      writer.d0("userId")
      c_2.e(c_2.f).x(writer, customScalarAdapters, value.userId)
    }
    if (value.weightDefault is d0_2) {
      writer.d0("weightDefault")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.weightDefault)
    }
    if (value.weightMax is d0_2) {
      writer.d0("weightMax")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.weightMax)
    }
    // Keys come out in the order of these checks, so a field added after this one appears after
    // weightMin in the JSON, wherever it is declared in the data class.
    if (value.weightMin is d0_2) {
      writer.d0("weightMin")
      c_2.e(c_2.g).x(writer, customScalarAdapters,
          value.weightMin)
    }
  }
}
