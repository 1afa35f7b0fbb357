/*
 * Holds one ThemeMode reference in a final field, stored as given.
 */
package ui;

import theme.ThemeMode;

public final class SourceWrapper {

  public final ThemeMode delegate;

  public SourceWrapper(ThemeMode delegate) {
    this.delegate = delegate;
  }
}
