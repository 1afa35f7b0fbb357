/*
 * Builds, once at class load, the two lists this singleton keeps: a four-entry list in
 * __changeUsername and a one-entry list in __root, which get__root returns as is, without copying.
 * While building them the static block calls getType on the GraphQLString, GraphQLBoolean and
 * UpdateUsernameOutputEntity companions.
 */
package ai.leonardo.core.data.graphql.selections;

import G4.c_2;

import Ub.k_2;

import Vb.C_2;
import Vb.n_2;

import a.a_2;

import ai.leonardo.core.data.graphql.type.GraphQLBoolean;
import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.UpdateUsernameOutputEntity;

import java.util.List;
import java.util.Map;

import app.ui.compose2.E_2;

import y8.b_2;
import y8.h_2;

public final class Android_ChangeUsernameMutationSelections {
  private static final List<android.support.v4.media.session.b_2> __changeUsername;

  private static final List<android.support.v4.media.session.b_2> __root;

  public static final Android_ChangeUsernameMutationSelections INSTANCE;

  private Android_ChangeUsernameMutationSelections() {
  }

  public final List<android.support.v4.media.session.b_2> get__root() {
    return __root;
  }

  static {
    INSTANCE = new Android_ChangeUsernameMutationSelections();
    // Fixed at four entries; index 1 alone comes from a helper given the string companion and the
    // name "type".
    h_2[] fields = new h_2[4];
    GraphQLString.Companion graphQLString = GraphQLString.Companion;
    a_2.b(graphQLString.getType());
    fields[0] = new h_2();
    fields[1] = A1.a_2.u(graphQLString, "type");
    a_2.b(GraphQLBoolean.Companion.getType());
    fields[2] = new h_2();
    a_2.b(a_2.a(a_2.b(graphQLString.getType())));
    fields[3] = new h_2();
    __changeUsername = n_2.U(fields);
    a_2.b(UpdateUsernameOutputEntity.Companion.getType());
    // The argument map has the single key "username".
    Map arguments = C_2.M(new k_2("username", new b_2(5)));
    E_2.F(new c_2(arguments));
    __root = E_2.F(new h_2());
  }
}
