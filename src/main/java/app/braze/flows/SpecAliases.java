/*
 * Republishes four of the AnimationSpecs lambdas under alias names. The static block reads
 * AnimationSpecs fields, which forces that class to initialize first, so each alias holds a
 * reference to the same instance and never sees null.
 */
package app.braze.flows;

import lambda.ComposableLambda;

public abstract class SpecAliases {

    public static final ComposableLambda spatialFastAlias;

    public static final ComposableLambda effectsDefaultAlias;

    public static final ComposableLambda spatialDefaultAlias;

    public static final ComposableLambda colorAlias;

    static {
        spatialFastAlias = AnimationSpecs.spatialFastSpec;
        effectsDefaultAlias = AnimationSpecs.effectsDefaultSpec;
        spatialDefaultAlias = AnimationSpecs.spatialDefaultSpec;
        ComposableLambda effectsFast = AnimationSpecs.effectsFastSpec;
        colorAlias = AnimationSpecs.colorSpec;
        ComposableLambda floatAlias = AnimationSpecs.floatSpec;
    }

}
