/*
 * Groups twenty-two values of type Optional, one for each alriren column, into one immutable data
 * class whose constructor sets every field to Absent by default.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Since every parameter has a default, callers can name only the fields they want to set. The
 * generated equals and hashCode cover all twenty-two fields, and copy can replace any subset of
 * them.
 */
data class Generation_alriren_min_order_by(
	val CFGScaleApplied: Optional<Order_by?> = Absent,
	val canvaAssetId: Optional<*> = Absent,
	val controlMode: Optional<Order_by?> = Absent,
	val alrirenId: Optional<Order_by?> = Absent,
	val alrirenOrder: Optional<Order_by?> = Absent,
	val alrirenPreprocessorMatrixId: Optional<Order_by?> = Absent,
	val alrirenType: Optional<Order_by?> = Absent,
	val createdAt: Optional<Order_by?> = Absent,
	val endControlStep: Optional<Order_by?> = Absent,
	val generationId: Optional<Order_by?> = Absent,
	val id: Optional<Order_by?> = Absent,
	val imageGuidanceStrengthType: Optional<Order_by?> = Absent,
	val influence: Optional<Order_by?> = Absent,
	val initGeneratedImageId: Optional<Order_by?> = Absent,
	val initImageId: Optional<Order_by?> = Absent,
	val preprocessorsUsed: Optional<Order_by?> = Absent,
	val reposeInitImageId: Optional<Order_by?> = Absent,
	val resizeMode: Optional<Order_by?> = Absent,
	val startControlStep: Optional<Order_by?> = Absent,
	val uploadedMediaId: Optional<Order_by?> = Absent,
	val url: Optional<Order_by?> = Absent,
	val weightApplied: Optional<Order_by?> = Absent
)
