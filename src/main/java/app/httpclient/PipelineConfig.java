/*
 * Mutable pipeline settings: two initially empty handler lists that callers fill directly, and an
 * enabled flag that starts true.
 */
package app.httpclient;

import java.util.ArrayList;

public final class PipelineConfig {
    public boolean enabled;
    public final ArrayList requestHandlers;
    public final ArrayList responseHandlers;

    public PipelineConfig() {
        this.requestHandlers = new ArrayList();
        this.responseHandlers = new ArrayList();
        this.enabled = true;
    }
}
