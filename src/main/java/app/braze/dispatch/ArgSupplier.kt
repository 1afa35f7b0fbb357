package app.braze.dispatch

import app.core.de_2
import app.core.g6
import app.core.ka_2

// Yields a value derived from the given list for each kind when invoked.
class ArgSupplier(@JvmField val kind: Int, @JvmField val args: List<Any?>) :
	() -> Any? {
	override fun invoke(): Any? {
		return when (kind) {
			0 -> {
				de_2.b(args)
			}
			
			1 -> {
				g6.a(args)
			}
			
			2 -> {
				ka_2.c(args)
			}
			
			3 -> {
				bo.app.o1_2.a(args)
			}
			
			4 -> {
				bo.app.p_2.b(args)
			}
			
			// Kinds 5 and 6 need a non-empty list whose first element is a pw.k_2. Otherwise the
			// cast or index throws.
			5 -> {
				(args[0] as pw.k_2).c()
			}
			
			6 -> {
				(args[0] as pw.k_2).c()
			}
			
			7 -> {
				// Needs at least three elements, with the third an Int.
				args[2] as Int
			}
			
			else -> {
				args.size
			}
		}
	}
}
