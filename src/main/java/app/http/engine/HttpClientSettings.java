/*
 * Engine-wide client settings with one shared default instance. The constructor does not store the
 * selector element it receives; the settings come from the option registry.
 */
package app.http.engine;

import app.keys.EngineKeys;
import app.net.NetOption;
import app.options.OptionKey;
import app.options.Options;
import app.runtime.Defaults;

public final class HttpClientSettings {
    public static final HttpClientSettings DEFAULT = new HttpClientSettings(new ProxySelectorElement());

    public final NetOption settings;

    public HttpClientSettings(ProxySelectorElement proxySelectorElement) {
        // The value is looked up under the engine option key, with the platform defaults as the
        // second argument to the lookup.
        OptionKey key = EngineKeys.OPTION;
        this.settings = (NetOption) Options.get(key, Defaults.PLATFORM);
    }
}
