/*
 * Mutable charset settings made of an insertion-ordered set of charsets and a map of charset
 * qualities, both empty at first. The default charset is fixed to UTF-8 at construction.
 */
package app.httpclient;

import kotlin.text.Charsets;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CharsetConfig {
    public final Charset defaultCharset;
    public final LinkedHashSet charsets = new LinkedHashSet();
    public final LinkedHashMap charsetQualities = new LinkedHashMap();

    public CharsetConfig() {
        this.defaultCharset = Charsets.UTF_8;
    }
}
