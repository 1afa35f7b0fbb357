/*
 * Builds a StateReducer from an outer and an inner padding chain, replacing the outer one with
 * fixed defaults when the mask asks for it.
 */
package ui;

import layout.ModifierChain;
import layout.Paddings;
import ai.leonardo.coroutines.StateReducer;

public final class PaddingFactory {

  public static StateReducer createPadding(ModifierChain modifierChain, int i) {
    // Bit 0 of the mask selects the default outer padding.
    if ((i & 1) != 0) {
      modifierChain = Paddings.paddingValues(0.0f, 8, 4, 0.0f, 9);
    }
    // The inner chain is built anew on each call, always with the same fixed values.
    ModifierChain modifierChain2 = new ModifierChain(6, 0, 6, 0);
    return new StateReducer(modifierChain, modifierChain2);
  }
}
