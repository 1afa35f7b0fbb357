/*
 * Mutable request description that can be filled from another builder. A fresh builder starts as a
 * GET with empty content and no headers or attributes, and it gets its own SupervisorJob. The body
 * type is stored inside the attributes, so copying the attributes also carries it.
 */
package http.engine

import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

public class RequestBuilder {
    public val url: URLBuilder = URLBuilder()
    public var method: HttpMethod = HttpMethod.Get
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: Any = EmptyContent
    public var executionContext: Job = SupervisorJob()
    public val attributes: Attributes = Attributes()
    /**
     * Setting null removes the attribute, so a later read gives null instead of a stale type.
     */
    internal var bodyType: TypeInfo?
        get() = attributes.getOrNull(BodyTypeAttributeKey)
        set(value) {
            if (value != null) {
                attributes.put(BodyTypeAttributeKey, value)
            } else {
                attributes.remove(BodyTypeAttributeKey)
            }
        }
    /**
     * URL parts, method and body are overwritten. Headers are appended to the ones already
     * present, and attributes are put over existing keys, so earlier entries on this builder can
     * remain. The job is not touched here.
     */
    internal fun takeFrom(builder: RequestBuilder) {
        url.protocolOrNull = builder.url.protocolOrNull
        url.host = builder.url.host
        url.port = builder.url.port
        url.encodedPathSegments = builder.url.encodedPathSegments
        url.encodedUser = builder.url.encodedUser
        url.encodedPassword = builder.url.encodedPassword
        // A new ParametersBuilder is filled, so later query edits on this builder do not reach the
        // source builder.
        url.encodedParameters = ParametersBuilder().apply { appendAll(builder.url.encodedParameters) }
        url.encodedFragment = builder.url.encodedFragment
        url.trailingQuery = builder.url.trailingQuery
        url.encodedPathSegments = url.encodedPathSegments
        method = builder.method
        body = builder.body
        headers.appendAll(builder.headers)
        bodyType = builder.bodyType
        builder.attributes.allKeys.forEach { key: AttributeKey<*> ->
            @Suppress("UNCHECKED_CAST")
            val typedKey = key as AttributeKey<Any>
            val value = builder.attributes.get(typedKey)
            attributes.put(typedKey, value)
        }
    }

    /**
     * Takes the source's job first, so the copied request runs under the same job.
     */
    internal fun takeFromWithJob(builder: RequestBuilder) {
        executionContext = builder.executionContext
        takeFrom(builder)
    }
}
