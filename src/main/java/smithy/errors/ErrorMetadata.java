/*
 * Per-error attribute bag with shared keys for client context, retryable and throttling flags.
 */
package smithy.errors;

import app.blueprint3.SharedUtils;

import attributes.Attributes2;

import uk.a_2;

public class ErrorMetadata {
    public static final a_2 clientContextKey = new a_2("aws.smithy.kotlin#ClientContext");
    public static final a_2 retryableKey = new a_2("aws.smithy.kotlin#Retryable");
    public static final a_2 throttlingErrorKey = new a_2("aws.smithy.kotlin#ThrottlingError");
    /**
     * Each instance has its own attributes, so flags set on one error do not touch another.
     */
    public final Attributes2 attributes = SharedUtils.newAttributes();

    public final boolean isRetryable() {
        // An absent entry counts as not retryable, so isRetryable only returns true after the flag
        // is set to true.
        Boolean bool = (Boolean) this.attributes.find(retryableKey);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
