/*
 * Builds, once at class load, two one-entry lists, __getRandomUsername and __root, the second of
 * which get__root returns as is, after calling getType on the GraphQLString and
 * GetRandomUsernameOutputEntity companions.
 */
package ai.leonardo.core.data.graphql.selections;

import G4.c_2;

import a.a_2;

import ai.leonardo.core.data.graphql.type.GetRandomUsernameOutputEntity;
import ai.leonardo.core.data.graphql.type.GraphQLString;

import java.util.List;

import app.ui.compose2.E_2;

import y8.b_2;
import y8.h_2;

public final class Android_GetRandomUsernameQuerySelections {
  private static final List<android.support.v4.media.session.b_2> __getRandomUsername;

  private static final List<android.support.v4.media.session.b_2> __root;

  public static final Android_GetRandomUsernameQuerySelections INSTANCE;

  private Android_GetRandomUsernameQuerySelections() {
  }

  public final List<android.support.v4.media.session.b_2> get__root() {
    return __root;
  }

  static {
    INSTANCE = new Android_GetRandomUsernameQuerySelections();
    a_2.a(a_2.b(GraphQLString.Companion.getType()));
    // No array is needed here: each list is made by one call on a single new entry.
    __getRandomUsername = E_2.F(new h_2());
    a_2.b(GetRandomUsernameOutputEntity.Companion.getType());
    E_2.F(new c_2(new b_2(5)));
    __root = E_2.F(new h_2());
  }
}
