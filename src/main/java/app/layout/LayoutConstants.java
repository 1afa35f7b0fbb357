/*
 * Holds a size constant, an equal default margin, and two prebuilt na.q_2 modifiers. The modifiers
 * differ in their LambdaDispatcher id (7 or 8), in which margin argument gets DEFAULT_MARGIN, and
 * in the final argument (2 or 1).
 */
package app.layout;

import app.moderation.codes.ConfigLambda;
import app.moderation.codes.LambdaDispatcher;

public abstract class LayoutConstants {

	public static final float MIN_SIZE = 10;

	public static final float DEFAULT_MARGIN = MIN_SIZE;

	public static final na.q_2 startModifier = v8.e_2.B(
		ub.s_2.a(
			kb.h0_2.l(
				androidx.compose.ui.Modifier.Companion,
				new LambdaDispatcher(7)
			),
			true,
			new ConfigLambda(29)
		),
		DEFAULT_MARGIN,
		0f,
		2
	);

	public static final na.q_2 endModifier = v8.e_2.B(
		ub.s_2.a(
			kb.h0_2.l(
				androidx.compose.ui.Modifier.Companion,
				new LambdaDispatcher(8)
			),
			true,
			new ConfigLambda(29)
		),
		0f,
		DEFAULT_MARGIN,
		1
	);
}
