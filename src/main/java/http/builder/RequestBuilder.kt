/*
 * Collects the parts of an outgoing HTTP request (URL, method, headers, body, job and typed
 * attributes) in mutable fields that callers fill in before the request is built. The body's type
 * information is not a field: it is an attribute under BodyTypeKeys.bodyTypeAttributeKey, and
 * setBodyType is the one place that writes or clears it. takeFrom copies another builder's method,
 * body, URL parts, headers and attributes into this one. takeFromWithJob does the same and also
 * adopts the other builder's job.
 */
package http.builder

import app.delegate2.TaggedDelegate
import lq.appendAll
import lw.EmptyBodyHolder
import nw.HeadersBuilder
import nw.HttpMethod
import nw.PresetOptionsStore
import oy.CancellationExceptions
import kotlinx.coroutines.Job
import uw.AttributeKey
import uw.Attributes2
import zw.TypeInfo

/**
 * Represents an HTTP request builder that allows modification of URL, method, headers, body, and attributes.
 */
public class RequestBuilder {
    /**
     * The URL of the request.
     */
    public val url: PresetOptionsStore = PresetOptionsStore()

    /**
     * The HTTP method to be used for the request.
     */
    public var method: HttpMethod = HttpMethod.Get

    /**
     * The headers to be included in the request.
     */
    public val headers: HeadersBuilder = HeadersBuilder(0)

    /**
     * The body of the request.
     */
    public var body: Any = EmptyBodyHolder.instance

    /**
     * The coroutine job associated with the request.
     */
    public var job: Job = CancellationExceptions.createJob()

    /**
     * Attributes associated with the request.
     */
    public val attributes: Attributes2 = Attributes2()

    /**
     * Sets the type information for the request body.
     *
     * @param type The type information for the request body.
     */
    public fun setBodyType(type: TypeInfo?) {
        // A null type removes the key, so a later getOrNull on this builder returns null instead
        // of an older type.
        if (type != null) {
            attributes.put(BodyTypeKeys.bodyTypeAttributeKey, type)
        } else {
            attributes.map.remove(BodyTypeKeys.bodyTypeAttributeKey)
        }
    }

    /**
     * Takes the configuration from another [RequestBuilder] instance and applies it to this builder.
     *
     * @param builder The [RequestBuilder] instance to take configuration from.
     */
    public fun takeFrom(builder: RequestBuilder) {
        method = builder.method
        body = builder.body

        // Goes through setBodyType so that a source with no body type also clears this builder's
        // entry.
        val typeInfo = builder.attributes.getOrNull(BodyTypeKeys.bodyTypeAttributeKey)
        setBodyType(typeInfo)

        // Copy every part of the other builder's URL, with a fresh copy of its parameters.
        val sourceUrl = builder.url
        url.protocol = sourceUrl.protocol
        url.host = sourceUrl.host
        url.port = sourceUrl.port
        url.encodedPathSegments = sourceUrl.encodedPathSegments
        url.encodedUser = sourceUrl.encodedUser
        url.encodedPassword = sourceUrl.encodedPassword
        val parameters = HeadersBuilder(1)
        parameters.appendAll(sourceUrl.encodedParameters)
        url.encodedParameters = parameters
        // The parameters view wraps the same HeadersBuilder assigned to encodedParameters, so both
        // fields read from one store.
        url.parameters = TaggedDelegate(6, parameters)
        url.encodedFragment = sourceUrl.encodedFragment
        url.trailingQuery = sourceUrl.trailingQuery
        url.encodedPathSegments = url.encodedPathSegments
        // Headers already on this builder are not cleared first, so the source's headers are added
        // to them.
        headers.appendAll(builder.headers)

        // The keys are copied into a list before the loop, and each value is put under its key,
        // which overwrites any value this builder already held.
        builder.attributes.map.keys.toList().forEach { key ->
            @Suppress("UNCHECKED_CAST")
            attributes.put(key as AttributeKey<Any>, builder.attributes[key])
        }
    }

    /**
     * Takes the configuration and coroutine job from another [RequestBuilder] instance and applies it to this builder.
     *
     * @param builder The [RequestBuilder] instance to take configuration and job from.
     */
    public fun takeFromWithJob(builder: RequestBuilder) {
        // takeFrom never touches job, so this assignment is the only way a job passes from one
        // builder to another.
        job = builder.job
        takeFrom(builder)
    }
}
