/*
 * The request an SDK operation hands to its interceptors and auth resolver while it is being
 * built: the HTTP request under construction and the operation's execution attributes (the
 * operation name among them).
 */
package app.util4

import aws.smithy.kotlin.runtime.collections.Attributes

/**
 * One operation's request in flight: [request] is the HTTP request being built (its headers are
 * read and added to), [attributes] the operation's execution context.
 */
class ProduceRequest(
    @JvmField val request: Any?,
    @JvmField val attributes: Attributes,
)
