/*
 * Three config keys for HTTP methods: the literal "GET", HttpConstants.DEFAULT_METHOD, and a key
 * holding null.
 */
package app.network3;

import app.config.ConfigKey;

public abstract class HttpMethods {

    public static final ConfigKey GET = new ConfigKey("GET");
    public static final ConfigKey DEFAULT_METHOD = new ConfigKey(HttpConstants.DEFAULT_METHOD);
    public static final ConfigKey UNSET = new ConfigKey(null);
}
