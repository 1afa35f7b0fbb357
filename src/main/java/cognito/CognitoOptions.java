/*
 * Marker interface adding nothing to ClientOptions, giving Cognito options their own type.
 */
package cognito;

import clientcore.ClientOptions;

public interface CognitoOptions extends ClientOptions
{
}
