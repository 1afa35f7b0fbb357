/*
 * Empty abstract base that makes each subclass a StateListener.
 */
package app.moderation.codes;

import app.navigation.StateListener;

public abstract class ModerationResultBase implements StateListener {
}
