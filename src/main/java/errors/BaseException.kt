/*
 * The base exception of the AWS SDK's client errors under the name the credentials code imports it
 * by (errors.BaseException): smithy-kotlin's SdkBaseException.
 */
package errors

/** An AWS SDK client error with its message and cause: aws.smithy.kotlin.runtime.SdkBaseException. */
typealias BaseException = aws.smithy.kotlin.runtime.SdkBaseException
