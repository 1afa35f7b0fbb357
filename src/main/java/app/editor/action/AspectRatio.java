/*
 * Base of the serializable aspect-ratio choices. Each subclass fixes a width and height, and
 * toRatioString turns a value into text by testing it against each singleton in a set order.
 * Companion and the lazily made serializer cache are statics shared by all subclasses.
 */
package app.editor.action;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class AspectRatio {
    public static final AspectRatioCompanion Companion = new AspectRatioCompanion();
    /**
     * The default is the 9:16 singleton, with width 9.0 and height 16.0.
     */
    public static final NineToSixteenRatio DEFAULT = NineToSixteenRatio.INSTANCE;
    public static final Object serializerCache$delegate;
    public final double height;
    public final double width;

    public AspectRatio(double d, double d2) {
        this.width = d;
        this.height = d2;
    }

    /**
     * The int only selects this overload and is ignored; every singleton subclass passes 0.
     */
    public AspectRatio(double d, double d2, int i) {
        this(d, d2);
    }

    /**
     * Each test uses the subclass's type-only equals, so a FourToFiveRatio built with other
     * numbers still yields "4:5". AutoRatio, whose width and height are 0.0, yields "auto".
     */
    public final String toRatioString() {
        if (equals(TwoToThreeRatio.INSTANCE)) {
            return "2:3";
        }
        if (equals(ThreeToFourRatio.INSTANCE)) {
            return "3:4";
        }
        if (equals(FourToFiveRatio.INSTANCE)) {
            return "4:5";
        }
        if (equals(SixteenToNineRatio.INSTANCE)) {
            return "16:9";
        }
        if (equals(NineToSixteenRatio.INSTANCE)) {
            return "9:16";
        }
        if (equals(TwentyOneToNineRatio.INSTANCE)) {
            return "21:9";
        }
        if (equals(NineToTwentyOneRatio.INSTANCE)) {
            return "9:21";
        }
        if (equals(OneToOneRatio.INSTANCE)) {
            return "1:1";
        }
        if (equals(AutoRatio.INSTANCE)) {
            return "auto";
        }
        // CustomRatio is tested last and returns its stored ratio text unchanged.
        if (this instanceof CustomRatio) {
            return ((CustomRatio) this).getRatio();
        }
        // Reached only by a subclass that is neither one of the listed singletons nor a
        // CustomRatio.
        throw new NoWhenBranchMatchedException();
    }

    static {
        // PUBLICATION mode may run the factory more than once under concurrent first access, but
        // only one result is kept.
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(9));
        serializerCache$delegate = createLazy;
    }
}
