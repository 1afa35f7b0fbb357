/*
 * Builds, once at class load, a two-entry list in __generations and a one-entry list in __root,
 * which get__root returns as is, calling getType on the Uuid, Job_status and Generations
 * companions along the way.
 */
package ai.leonardo.core.data.graphql.selections;

import G4.c_2;

import Vb.n_2;

import a.a_2;

import ai.leonardo.core.data.graphql.type.Generations;
import ai.leonardo.core.data.graphql.type.Job_status;
import ai.leonardo.core.data.graphql.type.Uuid;

import java.util.List;

import app.ui.compose2.E_2;

import y8.b_2;
import y8.h_2;

public final class Android_GenerationsStatusQuerySelections {
  private static final List<android.support.v4.media.session.b_2> __generations;

  private static final List<android.support.v4.media.session.b_2> __root;

  public static final Android_GenerationsStatusQuerySelections INSTANCE;

  private Android_GenerationsStatusQuerySelections() {
  }

  public final List<android.support.v4.media.session.b_2> get__root() {
    return __root;
  }

  static {
    INSTANCE = new Android_GenerationsStatusQuerySelections();
    a_2.b(Uuid.Companion.getType());
    // One entry follows the Uuid getType call and the other the Job_status call, in that order.
    h_2[] fields = new h_2[2];
    fields[0] = new h_2();
    a_2.b(Job_status.Companion.getType());
    fields[1] = new h_2();
    __generations = n_2.U(fields);
    a_2.b(a_2.a(a_2.b(Generations.Companion.getType())));
    E_2.F(new c_2(new b_2(5)));
    __root = E_2.F(new h_2());
  }
}
