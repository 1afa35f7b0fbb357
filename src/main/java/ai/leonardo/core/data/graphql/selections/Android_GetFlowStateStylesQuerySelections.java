/*
 * Builds, once at class load, a four-entry list in __style and a one-entry list in __root, which
 * get__root returns as is, calling getType on the AESTHETICS_TYPE, Uuid, GraphQLString and Style
 * companions along the way.
 */
package ai.leonardo.core.data.graphql.selections;

import G4.c_2;

import Vb.n_2;

import a.a_2;

import ai.leonardo.core.data.graphql.type.AESTHETICS_TYPE;
import ai.leonardo.core.data.graphql.type.GraphQLString;
import ai.leonardo.core.data.graphql.type.Style;
import ai.leonardo.core.data.graphql.type.Uuid;

import java.util.List;

import app.ui.compose2.E_2;

import y8.b_2;
import y8.h_2;

public final class Android_GetFlowStateStylesQuerySelections {
  private static final List<android.support.v4.media.session.b_2> __style;

  private static final List<android.support.v4.media.session.b_2> __root;

  public static final Android_GetFlowStateStylesQuerySelections INSTANCE;

  private Android_GetFlowStateStylesQuerySelections() {
  }

  public final List<android.support.v4.media.session.b_2> get__root() {
    return __root;
  }

  static {
    INSTANCE = new Android_GetFlowStateStylesQuerySelections();
    a_2.b(AESTHETICS_TYPE.Companion.getType());
    h_2[] fields = new h_2[4];
    fields[0] = new h_2();
    a_2.b(Uuid.Companion.getType());
    fields[1] = new h_2();
    GraphQLString.Companion graphQLString = GraphQLString.Companion;
    a_2.b(graphQLString.getType());
    fields[2] = new h_2();
    // Index 3 alone comes from the helper given the string companion and the name "type"; the
    // other three entries are created directly.
    fields[3] = A1.a_2.u(graphQLString, "type");
    __style = n_2.U(fields);
    a_2.b(a_2.a(a_2.b(Style.Companion.getType())));
    // Four argument objects, built identically, are gathered with the same list call used for the
    // field array.
    c_2[] arguments = new c_2[4];
    arguments[0] = new c_2(new b_2(5));
    arguments[1] = new c_2(new b_2(5));
    arguments[2] = new c_2(new b_2(5));
    arguments[3] = new c_2(new b_2(5));
    n_2.U(arguments);
    __root = E_2.F(new h_2());
  }
}
