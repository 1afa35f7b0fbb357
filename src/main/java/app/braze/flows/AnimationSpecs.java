/*
 * Declares six shared ComposableLambda instances, each built once when the class initializes. Each
 * one pairs a content object from ChipIconContent, ChipRowContent or ChipPlacement with a false
 * flag and a fixed integer key, so callers reuse these instances instead of building new ones.
 */
package app.braze.flows;

import lambda.ComposableLambda;

public abstract class AnimationSpecs {

    public static final ComposableLambda spatialFastSpec = new ComposableLambda(ChipIconContent.END, false, -1516390438);
    public static final ComposableLambda effectsDefaultSpec = new ComposableLambda(ChipRowContent.STANDARD, false, -556584516);
    public static final ComposableLambda spatialDefaultSpec = new ComposableLambda(ChipIconContent.ALTERNATE, false, -295294694);
    public static final ComposableLambda effectsFastSpec = new ComposableLambda(ChipIconContent.START, false, -1214273397);
    public static final ComposableLambda colorSpec = new ComposableLambda(ChipPlacement.INSTANCE, false, 1730597827);
    public static final ComposableLambda floatSpec = new ComposableLambda(ChipRowContent.SELECTED, false, 426096472);

}
