/*
 * Binds an int to a one-argument callback so it can be fired later with no arguments. Variant 0
 * wraps the value plus one in a RatingSelectedEvent. Every other variant passes the int itself,
 * boxed as an Integer. invoke always returns Unit.
 */
package app.ui.interaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wrapper for int-capturing lambdas
 */
public final class IntCallbackLambda implements Function0 {
    public final int _variant;
    public final Function1 _sectionBackgroundShape;
    public final int _minAppliedPad;

    public IntCallbackLambda(int value, int variant, Function1 callback) {
        this._variant = variant;
        this._sectionBackgroundShape = callback;
        this._minAppliedPad = value;
    }

    @Override
    public final Object invoke() {
        switch (this._variant) {
            // A stored 0 arrives as a RatingSelectedEvent with rating 1, and Integer.MAX_VALUE
            // would wrap to Integer.MIN_VALUE.
            case 0:
                {
                    // Ratings are shown zero-based but reported one-based
                    this._sectionBackgroundShape.invoke(new RatingSelectedEvent(this._minAppliedPad + 1));
                    break;
                }
            case 1:
                {
                    this._sectionBackgroundShape.invoke(Integer.valueOf(this._minAppliedPad));
                    break;
                }
            case 2:
                {
                    this._sectionBackgroundShape.invoke(Integer.valueOf(this._minAppliedPad));
                    break;
                }
            default:
                {
                    this._sectionBackgroundShape.invoke(Integer.valueOf(this._minAppliedPad));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Shorthand that always selects variant 0, the RatingSelectedEvent path. Here value comes
     * before callback, while the three-argument form puts variant between them.
     */
    public IntCallbackLambda(int value, Function1 callback) {
        this._variant = 0;
        this._minAppliedPad = value;
        this._sectionBackgroundShape = callback;
    }
}
