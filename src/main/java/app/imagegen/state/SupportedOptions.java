/*
 * A fixed list of three AspectRatio choices in the order TwoToThreeRatio, OneToOneRatio,
 * SixteenToNineRatio; any caller reading by index depends on that order.
 */
package app.imagegen.state;

import app.core.util.ArrayUtils;
import kotlin.collections.CollectionsKt;
import app.presets.AspectRatio;
import app.presets.OneToOneRatio;
import app.presets.SixteenToNineRatio;
import app.presets.TwoToThreeRatio;
import java.util.List;

public abstract class SupportedOptions extends ArrayUtils {
   public static final List options = CollectionsKt.listOf(new AspectRatio[]{TwoToThreeRatio.INSTANCE, OneToOneRatio.INSTANCE, SixteenToNineRatio.INSTANCE});
}
