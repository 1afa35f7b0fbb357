/*
 * Gives a ParcelableMarker state a way to reach its CaldaZaContent, whether the content is stored
 * bare or inside an EditorStateWrapper.
 */
package app.presets;

import app.lazy.LazyException;
import app.navigation.ParcelableMarker;

public interface EditorStateSource extends ParcelableMarker {
    // The content itself, or the content a wrapper holds.
    default CaldaZaContent resolveState() {
        if (this instanceof CaldaZaContent) {
            return (CaldaZaContent) this;
        }
        if (!(this instanceof EditorStateWrapper)) {
            // Any other implementer ends here with a LazyException.
            throw new LazyException();
        }
        return ((EditorStateWrapper) this).content;
    }
}
