/*
 * Defines six CompositionLocal fields, each built in the static initializer from its own
 * ComposableFunction, numbered 21 through 26 in field order.
 */
package app.api;

import app.dispatch.CompositionLocal;

import composables.ComposableFunction;

public abstract class ColorTokens {
    public static final CompositionLocal token1;
    public static final CompositionLocal token2;
    public static final CompositionLocal token3;
    public static final CompositionLocal token4;
    public static final CompositionLocal token5;
    public static final CompositionLocal token6;

    static {
        // Because all six are static final and set in one initializer, they are created once, in
        // token1-to-token6 order, when the class is first initialized. The numbers 21 to 26 do not
        // overlap the 27 that ButtonDefaults passes for its own local.
        ComposableFunction composableFunction = new ComposableFunction(21);
        token1 = new CompositionLocal(composableFunction);
        ComposableFunction composableFunction2 = new ComposableFunction(22);
        token2 = new CompositionLocal(composableFunction2);
        ComposableFunction composableFunction3 = new ComposableFunction(23);
        token3 = new CompositionLocal(composableFunction3);
        ComposableFunction composableFunction4 = new ComposableFunction(24);
        token4 = new CompositionLocal(composableFunction4);
        ComposableFunction composableFunction5 = new ComposableFunction(25);
        token5 = new CompositionLocal(composableFunction5);
        ComposableFunction composableFunction6 = new ComposableFunction(26);
        token6 = new CompositionLocal(composableFunction6);
    }
}
