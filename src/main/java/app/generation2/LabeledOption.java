package app.generation2;

import android.os.Parcelable;

/**
 * Base parcelable class for options carrying a label.
 */
public abstract class LabeledOption implements Parcelable {

    public final String label;

    /**
     * Stores the label exactly as passed; null is accepted.
     */
    public LabeledOption(String label) {
        super();
        this.label = label;
    }
}
