/*
 * Static holder for a list built once at class load from three aspect ratios, passed in the order
 * two-to-three, one-to-one, sixteen-to-nine.
 */
package app.editor.model;

import app.core3.AspectRatio;
import app.core3.OneToOneRatio;
import app.core3.SixteenToNineRatio;
import app.core3.TwoToThreeRatio;
import app.lists.Helpers;
import app.lists.TraceUtils;

import java.util.List;

public abstract class ValidatorRules extends Helpers {

    public final static List validators;

    static {

        validators = TraceUtils.listOf(new AspectRatio[] { TwoToThreeRatio.TWO_TO_THREE, OneToOneRatio.ONE_TO_ONE, SixteenToNineRatio.SIXTEEN_TO_NINE });
    }
}
