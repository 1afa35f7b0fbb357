/*
 * Holds a set seeded from ImagePickerEvent.EMPTY followed by OptionsData.DEFAULTS, plus an empty
 * work queue.
 */
package flow.machine;

import java.util.ArrayList;
import java.util.Set;

import app.collections.ByteUtils;
import app.collections.CommonUtils;

public final class SessionState {
    public final Set states;
    public final ArrayList queue;

    public SessionState() {
        // Converting to a set drops duplicates, so an entry in DEFAULTS equal to EMPTY appears
        // only once.
        this.states = ByteUtils.toSet(CommonUtils.plus(ImagePickerEvent.EMPTY, (Iterable) OptionsData.DEFAULTS));
        this.queue = new ArrayList();
    }
}
