/*
 * Holds three ComposableLambda instances, built once when the class initialises, so every caller
 * shares the same objects. Each one wraps a LambdaSwitch2 with kind 0, 1 or 2 and has its own
 * fixed key.
 */
package app.camera.ui;

import composables.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    static {
        LambdaSwitch2 lambdaSwitch2 = new LambdaSwitch2(0);
        ComposableLambda composeableLambda = new ComposableLambda(lambdaSwitch2, false, -1167261636);
        lambda1 = composeableLambda;

        LambdaSwitch2 lambdaSwitch21 = new LambdaSwitch2(1);
        ComposableLambda composeableLambda2 = new ComposableLambda(lambdaSwitch21, false, -800520042);
        lambda2 = composeableLambda2;

        LambdaSwitch2 lambdaSwitch22 = new LambdaSwitch2(2);
        ComposableLambda composeableLambda3 = new ComposableLambda(lambdaSwitch22, false, 259401116);
        lambda3 = composeableLambda3;
    }
}
