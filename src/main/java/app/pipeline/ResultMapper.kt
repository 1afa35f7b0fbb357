/*
 * The function objects the image and generation data flows (app/images/flow) hand to the GraphQL
 * response helpers, merged by R8 into one class chosen by kind: kinds 9-21 give a response's data
 * back as it is (the compiled form only cast it to its operation's Data type), and kind 22 is the
 * media sync's retry check, which tells whether a failure is worth retrying.
 */
package app.pipeline

import app.mappers.ResultHandlers

/**
 * One function object whose case is chosen by [kind]: the data mappers of the delete, report,
 * status, related-images, motion-variation and user-generation calls (9-21), and the media sync's
 * retry check (22), which answers true for a network failure.
 */
class ResultMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The media sync retries a subscription that failed on the network: the same check as the
        // status polling's (ResultHandlers kind 17).
        22 -> ResultHandlers(17).invoke(p1)
        // Kinds 9-21: the operation's data, unchanged.
        else -> p1
    }
}
