/*
 * Holds one shared ComposableLambda, built once at class load from a DaldaZaCompanion.
 */
package ui.compose;

import app.creators.DaldaZaCompanion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeDefaults {
    public static final ComposableLambda shared;
    
    static {
        shared = ComposableLambdaKt.composableLambdaInstance(-342817194, false, new DaldaZaCompanion(1));
    }
}
