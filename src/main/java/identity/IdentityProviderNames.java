/*
 * Declares one attribute key, named by a fixed string, for an identity provider's name.
 */
package identity;

import attributes.AttributeKey;

public abstract class IdentityProviderNames {
    public static final AttributeKey IDENTITY_PROVIDER_NAME;
    
    static {
        IDENTITY_PROVIDER_NAME = new AttributeKey("aws.smithy.kotlin#IdentityProviderName");
    }
}
