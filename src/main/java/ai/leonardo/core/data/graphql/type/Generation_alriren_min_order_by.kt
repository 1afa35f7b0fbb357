/*
 * Groups twenty-two values of type e0_2, one for each alriren column, into one immutable data
 * class whose constructor sets every field to c0_2.b by default.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * Since every parameter has a default, callers can name only the fields they want to set. The
 * generated equals and hashCode cover all twenty-two fields, and copy can replace any subset of
 * them.
 */
data class Generation_alriren_min_order_by(
	val CFGScaleApplied: e0_2<*> = c0_2.b,
	val canvaAssetId: e0_2<*> = c0_2.b,
	val controlMode: e0_2<*> = c0_2.b,
	val alrirenId: e0_2<*> = c0_2.b,
	val alrirenOrder: e0_2<*> = c0_2.b,
	val alrirenPreprocessorMatrixId: e0_2<*> = c0_2.b,
	val alrirenType: e0_2<*> = c0_2.b,
	val createdAt: e0_2<*> = c0_2.b,
	val endControlStep: e0_2<*> = c0_2.b,
	val generationId: e0_2<*> = c0_2.b,
	val id: e0_2<*> = c0_2.b,
	val imageGuidanceStrengthType: e0_2<*> = c0_2.b,
	val influence: e0_2<*> = c0_2.b,
	val initGeneratedImageId: e0_2<*> = c0_2.b,
	val initImageId: e0_2<*> = c0_2.b,
	val preprocessorsUsed: e0_2<*> = c0_2.b,
	val reposeInitImageId: e0_2<*> = c0_2.b,
	val resizeMode: e0_2<*> = c0_2.b,
	val startControlStep: e0_2<*> = c0_2.b,
	val uploadedMediaId: e0_2<*> = c0_2.b,
	val url: e0_2<*> = c0_2.b,
	val weightApplied: e0_2<*> = c0_2.b
)
