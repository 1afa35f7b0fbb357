/*
 * Static observer set kept in insertion order, plus a shared app state field.
 */
package app.lifecycle4;

import app.activity.ActivityInfo2;

import java.util.LinkedHashSet;

public abstract class VisibilityRegistry {
   public static final LinkedHashSet observers = new LinkedHashSet();
   public static ActivityInfo2 appState;
}
