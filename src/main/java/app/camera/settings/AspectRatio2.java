/*
 * Models an aspect ratio as a width and height pair, shared by fixed singleton subclasses and a
 * custom variant, and turns it into a display label. label() tests the receiver against each
 * singleton in turn and falls back to the custom ratio's own text.
 */
package app.camera.settings;

import app.braze.dispatch.ActionSupplier;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import lazy.LazyFactory;

@Serializable
public abstract class AspectRatio2 {
    public static final AspectRatio Companion = new AspectRatio();

    public final double widthRatio;
    public final double heightRatio;

    public static final NineToSixteenRatio defaultRatio;

    static {
        defaultRatio = NineToSixteenRatio.INSTANCE;
    }

    /**
     * Created in PUBLICATION mode, so concurrent first reads may each run the supplier, but all of
     * them see the one value stored first.
     */
    public static final Object lazySerializer = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ActionSupplier(15));

    public AspectRatio2(double widthRatio, double heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public AspectRatio2(double widthRatio, double heightRatio, int marker) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    /**
     * Each check calls the receiver's own equals, so whether a case matches depends on the
     * subclass override; for example, TwoToThree.INSTANCE yields 2:3. A receiver that matches no
     * singleton and is not a CustomRatio throws NoWhenBranchMatchedException.
     */
    public final String label() {
        if (equals(TwoToThree.INSTANCE)) {
            return "2:3";
        }
        if (equals(ThreeToFour.INSTANCE)) {
            return "3:4";
        }
        if (equals(FourToFive.INSTANCE)) {
            return "4:5";
        }
        if (equals(SixteenToNine.INSTANCE)) {
            return "16:9";
        }
        if (equals(NineToSixteenRatio.INSTANCE)) {
            return "9:16";
        }
        if (equals(TwentyOneToNine.INSTANCE)) {
            return "21:9";
        }
        if (equals(NineToTwentyOne.INSTANCE)) {
            return "9:21";
        }
        if (equals(OneToOne.INSTANCE)) {
            return "1:1";
        }
        if (equals(AutoRatio.INSTANCE)) {
            return "auto";
        }
        if (!(this instanceof CustomRatio)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return ((CustomRatio) this).ratioText;
    }
}
