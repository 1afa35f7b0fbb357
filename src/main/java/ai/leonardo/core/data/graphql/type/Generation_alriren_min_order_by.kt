/*
 * Groups twenty-two values of type e0_2, one for each alriren column, into one immutable data
 * class whose constructor sets every field to c0_2 by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Since every parameter has a default, callers can name only the fields they want to set. The
 * generated equals and hashCode cover all twenty-two fields, and copy can replace any subset of
 * them.
 */
data class Generation_alriren_min_order_by(
	val CFGScaleApplied: e0_2<Order_by?> = c0_2,
	val canvaAssetId: e0_2<Order_by?> = c0_2,
	val controlMode: e0_2<Order_by?> = c0_2,
	val alrirenId: e0_2<Order_by?> = c0_2,
	val alrirenOrder: e0_2<Order_by?> = c0_2,
	val alrirenPreprocessorMatrixId: e0_2<Order_by?> = c0_2,
	val alrirenType: e0_2<Order_by?> = c0_2,
	val createdAt: e0_2<Order_by?> = c0_2,
	val endControlStep: e0_2<Order_by?> = c0_2,
	val generationId: e0_2<Order_by?> = c0_2,
	val id: e0_2<Order_by?> = c0_2,
	val imageGuidanceStrengthType: e0_2<Order_by?> = c0_2,
	val influence: e0_2<Order_by?> = c0_2,
	val initGeneratedImageId: e0_2<Order_by?> = c0_2,
	val initImageId: e0_2<Order_by?> = c0_2,
	val preprocessorsUsed: e0_2<Order_by?> = c0_2,
	val reposeInitImageId: e0_2<Order_by?> = c0_2,
	val resizeMode: e0_2<Order_by?> = c0_2,
	val startControlStep: e0_2<Order_by?> = c0_2,
	val uploadedMediaId: e0_2<Order_by?> = c0_2,
	val url: e0_2<Order_by?> = c0_2,
	val weightApplied: e0_2<Order_by?> = c0_2
)
