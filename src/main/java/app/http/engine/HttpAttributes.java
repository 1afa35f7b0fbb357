/*
 * Holds one shared attribute key, named with the smithy-kotlin TimeToFirstByte identifier.
 */
package app.http.engine;

import app.attributes.AttributeKey;

public abstract class HttpAttributes {
    public static final AttributeKey timeToFirstByteKey = new AttributeKey("aws.smithy.kotlin#TimeToFirstByte");
}
