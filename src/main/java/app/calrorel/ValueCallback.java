/*
 * No-argument callback that forwards one stored int to a captured Callback1, either wrapped in a
 * rating event or boxed, depending on variant.
 */
package app.calrorel;

import app.lazy.UnitValue;

import functions.Callback0;
import functions.Callback1;

public final class ValueCallback implements Callback0 {
    public final int variant;
    public final Callback1 callback;
    public final int value;

    /**
     * Shortcut for variant 0, the rating path.
     */
    public ValueCallback(int value, Callback1 callback) {
        this.variant = 0;
        this.value = value;
        this.callback = callback;
    }

    public ValueCallback(int value, int variant, Callback1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The stored value is shifted up by one: value 0 sends OnRatingSelected with
                // rating 1, and value 4 sends rating 5.
                int rating = value + 1;
                OnRatingSelected ratingEvent = new OnRatingSelected(rating);
                callback.invoke(ratingEvent);
                break;
            }
            case 1: {
                // Variants 1 and 2, and any other non-zero value, all pass the plain boxed int.
                Integer boxedValue = value;
                callback.invoke(boxedValue);
                break;
            }
            case 2: {
                Integer boxedValue = value;
                callback.invoke(boxedValue);
                break;
            }
            default: {
                Integer boxedValue = value;
                callback.invoke(boxedValue);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
