/*
 * Four HTTP protocol versions, each paired with the identifier string returned by getProtocolId,
 * for example "h2" for HTTP2. The EnumEntries list is built once from values() at class load.
 */
package app.http.engine;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpProtocol {
    HTTP1_1("http/1.1"),
    HTTP2("h2"),
    H2_PRIOR_KNOWLEDGE("h2_prior_knowledge"),
    HTTP3("h3");

    private final String protocolId;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }

    private HttpProtocol(String protocolId) {
        this.protocolId = protocolId;
    }

    public final String getProtocolId() {
        return this.protocolId;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
