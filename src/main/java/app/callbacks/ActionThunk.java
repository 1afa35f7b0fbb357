/*
 * Each invoke call branches on kind. Kind 0 syncs the back callback's enabled state, kind 1 builds
 * a CacheViewModel and any other value navigates back.
 */
package app.callbacks;

import callables.Producer;

import app.lazy.UnitValue;

/**
 * Runs one of several actions on a {@link NavigationController}, chosen by {@code kind}.
 */
public final class ActionThunk implements Producer {

  public final int kind;
  public final NavigationController owner;

  public ActionThunk(NavigationController owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        NavigationController navController = owner;
        // The back callback stays enabled only while the controller is enabled and its stack holds
        // more than one entry, so a size of 1 disables it.
        navController.backCallback.setEnabled(navController.enabled && navController.stackSize()
            > 1);
        return UnitValue.INSTANCE;
      case 1:
        NavigationController navController2 = owner;
        return new CacheViewModel(navController2.pageSize, navController2.route.key);
      default:
        owner.goBack();
        return UnitValue.INSTANCE;
    }
  }
}
