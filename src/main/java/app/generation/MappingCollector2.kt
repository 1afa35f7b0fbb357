/*
 * Unwraps values from several sources for a downstream collector, and the stage fixed at
 * construction chooses how. Stage 0 expects an uploaded-media query response and emits its
 * uploaded_media_by_pk entry. Stages 1 through 7 read a stored preference. Any other stage expects
 * a blueprint query response and emits its version detail. For the query stages, a response
 * exception or null data throws before anything is emitted. key serves as the id in error messages
 * and as the preference name.
 */
package app.generation

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.reportAndThrow
import app.common.toErrorResult
import app.switchmap.toBlueprintVersionDetail
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector2(val upstream: FlowCollector<Any?>, val key: String, val stage: Int) : FlowCollector<Any?> {

    /**
     * The flow argument is dropped; only upstream, key and stage are kept.
     */
    constructor(upstream: FlowCollector<Any?>, flow: Flow<*>, key: String, stage: Int) : this(upstream, key, stage)

    override suspend fun emit(value: Any?) {
        when (this.stage) {
          0 -> {
            val resp = value as ApolloResponse<Android_GetUploadedMediaSourceQuery.Data>
            resp.exception?.let { throw toErrorResult(it) }
            val data = resp.data ?: error("Response data is null: $resp")
            val uploadedMedia = runCatching {
              // A missing record becomes an IllegalStateException that reportAndThrow receives, so
              // nothing is emitted.
              checkNotNull(data.uploaded_media_by_pk) { "uploaded_media_by_pk not found for id: $key" }
            }.getOrElse { reportAndThrow(it) }
            upstream.emit(uploadedMedia)
          }
          1 -> {
            // Stages 1 to 7 all read the string stored under key and emit it, or emit null when no
            // such preference is set; a value that is not Preferences fails the cast.
            val analysisResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(analysisResult)
          }
          2 -> {
            val analysisResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(analysisResult)
          }
          3 -> {
            val generationResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(generationResult)
          }
          4 -> {
            val analysisResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(analysisResult)
          }
          5 -> {
            val analysisResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(analysisResult)
          }
          6 -> {
            val generationResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(generationResult)
          }
          7 -> {
            val generationResult = (value as Preferences)[stringPreferencesKey(key)]
            upstream.emit(generationResult)
          }
          else -> {
            val resp = value as ApolloResponse<Android_GetBlueprintByIdQuery.Data>
            resp.exception?.let { throw toErrorResult(it) }
            val data = resp.data ?: error("Response data is null: $resp")
            val blueprintVersionDetail = runCatching {
              // A null from toBlueprintVersionDetail is turned into an error, so only non-null
              // details reach upstream.
              data.blueprint.toBlueprintVersionDetail() ?: error("Blueprint with akUUID=$key, uiMetadataSchemaVersion=25.0 has null fields")
            }.getOrElse { reportAndThrow(it) }
            upstream.emit(blueprintVersionDetail)
          }
        }
    }
}
