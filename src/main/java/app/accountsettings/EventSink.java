/*
 * Declares a member-less interface that only gives StateParcelable a new type name.
 */
package app.accountsettings;

import app.navigation.StateParcelable;

public interface EventSink extends StateParcelable {}
