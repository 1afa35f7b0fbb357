/*
 * Collectors that each take one upstream value, cast it to the type they expect and pass a derived
 * value to the wrapped download collector. The first two unwrap Apollo responses and throw on a
 * transport exception, on missing data or on a missing entity. The rest read one entry from a
 * Preferences snapshot under a key built from id.
 */
package app.generation4

import ai.leonardo.core.data.graphql.Android_GetBlueprintByIdQuery
import ai.leonardo.core.data.graphql.Android_GetUploadedMediaSourceQuery
import androidx.datastore.preferences.core.Preferences
import app.blueprint.mapping.BlueprintMapper
import app.util2.mapApolloException
import app.util2.rethrow
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each implementation takes Any? and casts it, so a value of the wrong type fails with
 * ClassCastException at emit time.
 */
internal interface QueryResultMapper : FlowCollector<Any?> {

    class QueryResultMapperImpl(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as ApolloResponse<*>
            // The transport exception is checked before data, so a response that carries both is
            // treated as a failure.
            value.exception?.let { throw mapApolloException(it) }
            val data = value.data ?: throw IllegalStateException("Response data is null: $value")
            val blueprint = runCatching {
                // A null from the mapper becomes an IllegalStateException from error(), and that
                // exception then goes through rethrow along with any mapping failure.
                BlueprintMapper.toBlueprintDetail((data as Android_GetBlueprintByIdQuery.Data).blueprint)
                    ?: error(
                        message = "Blueprint with akUUID=$id, uiMetadataSchemaVersion=25.0 has null fields",
                    )
            }.getOrElse { rethrow(it) }
            download.emit(blueprint)
        }
    }

    class QueryResultMapperImpl1(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as ApolloResponse<*>
            value.exception?.let { throw mapApolloException(it) }
            val data = value.data ?: throw IllegalStateException("Response data is null: $value")
            val uploadedMedia = runCatching {
                // A missing row fails with IllegalStateException, and its message carries the
                // requested id.
                checkNotNull((data as Android_GetUploadedMediaSourceQuery.Data).uploaded_media_by_pk) {
                    "uploaded_media_by_pk not found for id: $id"
                }
            }.getOrElse { rethrow(it) }
            download.emit(uploadedMedia)
        }
    }

    class QueryResultMapperImpl2(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            // Preferences.get returns null when the key has no entry, so this collector and the
            // ones below it forward null downstream instead of failing.
            value as Preferences
            download.emit(value[gk.b_2.K(id)])
        }
    }

    class QueryResultMapperImpl3(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            download.emit(value[gk.b_2.g(id)])
        }
    }

    class QueryResultMapperImpl4(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            // This one uses the raw id as the key name, while the others pass id through a helper
            // first.
            download.emit(value[Preferences.Key<Any>(id)])
        }
    }

    class QueryResultMapperImpl5(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            download.emit(value[gk.b_2.n(id)])
        }
    }

    class QueryResultMapperImpl6(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            download.emit(value[gk.b_2.x(id)])
        }
    }

    class QueryResultMapperImpl7(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            download.emit(value[gk.b_2.A(id)])
        }
    }

    class QueryResultMapperImpl8(
        private val download: FlowCollector<Any?>,
        private val id: String,
    ) : QueryResultMapper {
        override suspend fun emit(value: Any?) {
            value as Preferences
            download.emit(value[gk.b_2.L(id)])
        }
    }
}
