/*
 * Table of vocabulary ids to Boolean flags, queried by isEnabled.
 */
package app.schema;

import androidx.compose.ui.Alignment;

import java.util.HashMap;
import java.util.Map;

public final class Vocabulary {
    public final Map values;

    public final boolean isEnabled(String vocabId) {
        Boolean value = (Boolean)this.values.get(vocabId);
        // An absent id, or one mapped to null, counts as disabled, so an unknown id returns false.
        return value != null ? value : false;
    }

    public Vocabulary(Map values) {
        this.values = values;
    }

    public Vocabulary() {
        // Starts from an empty, mutable HashMap.
        this(new HashMap());
    }
}
