/*
 * Holds the endpoint, the content type to send, and the encoder for one request body.
 */
package client.request

import client.content.ContentEncoder
import client.content.ContentType
import client.endpoint.Endpoint

public class BodyContent internal constructor(
    public val endpoint: Endpoint,
    public val contentTypeToSend: ContentType,
    public val encoder: ContentEncoder,
)
