/*
 * Value key built from an ObjectWrapper, an ActivityResultCallback and a tag. Equality compares
 * all three fields, and the hash is fixed when the key is made, so keys can serve in hashed
 * collections.
 */
package app.lifecycle3;

import app.api.ActivityResultCallback;
import app.support2.ObjectWrapper;
import app.util.ObjectUtils;

import java.util.Arrays;

public final class ClientKey {

    public final ObjectWrapper apiKey;
    public final ActivityResultCallback options;
    public final String tag;
    public final int hash;

    public ClientKey(final ObjectWrapper apiKey, final ActivityResultCallback options, final String tag) {
        this.apiKey = apiKey;
        this.options = options;
        this.tag = tag;
        // Computed once: because the fields are final, the cached hash stays consistent with
        // equals, as long as the referenced objects do not later change their own hashCode.
        this.hash = Arrays.hashCode(new Object[]{apiKey, options, tag});
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClientKey)) {
            return false;
        }
        final ClientKey clientSettings = (ClientKey) object;
        // Keys are equal only when ObjectUtils.equal holds for apiKey, options and tag in that
        // order; the first mismatch ends the check.
        return ObjectUtils.equal(this.apiKey, clientSettings.apiKey) && ObjectUtils.equal(this.options, clientSettings.options) && ObjectUtils.equal(this.tag, clientSettings.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
