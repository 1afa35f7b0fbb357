/*
 * Extends error metadata with keys for the service error code, message, type, protocol response
 * and request id.
 */
package smithy.errors;

import uk.a_2;

public class ServiceErrorMetadata extends ErrorMetadata {
    /**
     * These keys read and write the same attributes bag inherited from ErrorMetadata.
     */
    public static final a_2 errorCodeKey = new a_2("aws.smithy.kotlin#ErrorCode");
    public static final a_2 errorMessageKey = new a_2("aws.smithy.kotlin#ErrorMessage");
    public static final a_2 errorTypeKey = new a_2("aws.smithy.kotlin#ErrorType");
    public static final a_2 protocolResponseKey = new a_2("aws.smithy.kotlin#ProtocolResponse");
    public static final a_2 requestIdKey = new a_2("aws.smithy.kotlin#RequestId");
}
