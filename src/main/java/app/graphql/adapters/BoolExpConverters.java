/*
 * Static helpers that pass a GraphQL input adapter through one chain, c_2.c then c_2.b then c_2.e,
 * and return the c1_2 it yields; a string joiner and a five-value h0_2.C runner sit beside them.
 */
package app.graphql.adapters;

import ai.leonardo.core.data.graphql.type.adapter.Boolean_comparison_exp_InputAdapter;
import ai.leonardo.core.data.graphql.type.adapter.Float8_comparison_exp_InputAdapter;
import ai.leonardo.core.data.graphql.type.adapter.Generated_images_bool_exp_InputAdapter;
import ai.leonardo.core.data.graphql.type.adapter.Teams_obj_rel_insert_input_InputAdapter;

import app.dispatch2.h0_2;

import gg.c1_2;

import coroutine.c_2;

public abstract class BoolExpConverters {

   /**
    * Runs the same chain as the other converters but always passes false as the second argument to
    * c_2.c.
    */
   public static c1_2 toBooleanFilter(Boolean_comparison_exp_InputAdapter inputAdapter) {
      return c_2.e(c_2.b(c_2.c(inputAdapter, false)));
   }

   public static c1_2 toFloat8Filter(Float8_comparison_exp_InputAdapter inputAdapter, boolean hasEncoder) {
      return c_2.e(c_2.b(c_2.c(inputAdapter, hasEncoder)));
   }

   public static c1_2 toGeneratedImagesFilter(Generated_images_bool_exp_InputAdapter inputAdapter, boolean hasEncoder) {
      return c_2.e(c_2.b(c_2.c(inputAdapter, hasEncoder)));
   }

   public static c1_2 toTeamsInsertInput(Teams_obj_rel_insert_input_InputAdapter inputAdapter, boolean hasEncoder) {
      return c_2.e(c_2.b(c_2.c(inputAdapter, hasEncoder)));
   }

   /**
    * Example: prefix "id", separator ": ", suffix 'x' gives "id: x"; the suffix is always a single
    * char.
    */
   public static String concatWithSeparator(String prefix, String separator, char suffix) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(separator);
      return builder.append(suffix).toString();
   }

   /**
    * Calls h0_2.C on each argument from first to fifth; if one call throws, the later ones are
    * skipped.
    */
   public static void verifyCodes(int first, int second, int third, int fourth, int fifth) {
      h0_2.C(first);
      h0_2.C(second);
      h0_2.C(third);
      h0_2.C(fourth);
      h0_2.C(fifth);
   }
}
