/*
 * An internal SDK exception that carries a message, optionally together with an underlying cause.
 */
package app.task

import aws.smithy.kotlin.runtime.SdkBaseException

internal class WrappedException : SdkBaseException {
	constructor(
		message: String,
		code: Int,
	)
			: super(
		message = message,
		cause = null,
	)

	constructor(
		message: String?,
		cause: Throwable?,
	)
			: super(
		message = message,
		cause = cause,
	)
}
