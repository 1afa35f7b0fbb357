/*
 * Abstract base that adds no members to NavigationHelpers; subclasses inherit it unchanged.
 */
package app.collect3;

import app.blueprint2.NavigationHelpers;

public abstract class AbstractSequenceBase extends NavigationHelpers {
}
