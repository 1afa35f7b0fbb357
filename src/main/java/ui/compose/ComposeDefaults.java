/*
 * Holds one shared e_2, built once at class load from a DaldaZaCompanion.
 */
package ui.compose;

import app.creators.DaldaZaCompanion;

import oa.e_2;

public abstract class ComposeDefaults {
    public static final e_2 shared;
    
    static {
        shared = new e_2(new DaldaZaCompanion(1), false, -342817194);
    }
}
