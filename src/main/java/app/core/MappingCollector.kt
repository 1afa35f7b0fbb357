/*
 * Adapts each value from an upstream flow and forwards the result to `collector`, with `kind`
 * choosing the conversion. Kind 0 and any kind above 7 expect an `ApolloResponse`. A response
 * exception is rethrown through `ScriptUtils.toErrorResult`, and null data raises
 * `IllegalStateException`. The extracted record is emitted, and extraction failures go through
 * `ScriptUtils.rethrowFailure`. Kinds 1 to 7 expect a `QueryBuilder` and emit its lookup under a
 * key built from `uuid`.
 */
package app.core

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import app.blueprint.mapping.toBlueprintDetails
import app.blueprints.ScriptUtils
import app.user.TransformFlow
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    val collector: FlowCollector<Any?>,
    val uuid: String,
    val kind: Int,
) : FlowCollector<Any?> {

    // The source flow is accepted but not kept.
    constructor(collector: FlowCollector<Any?>, source: TransformFlow, uuid: String, kind: Int) : this(collector, uuid, kind)

    /**
     * Runs once per upstream value and emits exactly one value downstream unless it throws; a
     * value of the wrong type fails with `ClassCastException`.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // If `uploaded_media_by_pk` is null, the thrown `IllegalStateException` carries
            // `uuid`; `runCatching` catches it and hands it to `rethrowFailure`, so it is not
            // emitted as a value.
            0 -> { val r = value as ApolloResponse<*>; r.exception?.let { throw ScriptUtils.toErrorResult(it) }; val data = r.data ?: throw IllegalStateException("Response data is null: $r"); collector.emit(runCatching { (data as Android_GetUploadedMediaSourceQuery.Data).uploaded_media_by_pk ?: throw IllegalStateException("uploaded_media_by_pk not found for id: $uuid") }.getOrElse { ScriptUtils.rethrowFailure(it) }) }
            // Kinds 1 to 7 differ only in how `uuid` is wrapped into a key before `get`.
            1 -> collector.emit((value as Preferences).get(booleanPreferencesKey(uuid)))
            2 -> collector.emit((value as Preferences).get(intPreferencesKey(uuid)))
            3 -> collector.emit((value as Preferences).get(stringPreferencesKey(uuid)))
            4 -> collector.emit((value as Preferences).get(doublePreferencesKey(uuid)))
            5 -> collector.emit((value as Preferences).get(floatPreferencesKey(uuid)))
            6 -> collector.emit((value as Preferences).get(longPreferencesKey(uuid)))
            7 -> collector.emit((value as Preferences).get(stringSetPreferencesKey(uuid)))
            else -> { val r = value as ApolloResponse<*>; r.exception?.let { throw ScriptUtils.toErrorResult(it) }; val data = r.data ?: throw IllegalStateException("Response data is null: $r"); collector.emit(runCatching { (data as Android_GetBlueprintByIdQuery.Data).blueprint.toBlueprintDetails() ?: throw IllegalStateException("Blueprint with akUUID=" + uuid + ", uiMetadataSchemaVersion=" + "25.0" + " has null fields") }.getOrElse { ScriptUtils.rethrowFailure(it) }) }
        }
    }
}
