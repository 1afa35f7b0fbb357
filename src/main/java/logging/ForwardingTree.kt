/*
 * Relays each logging call, unchanged, to every tree in Timber.treeArray in array order, so it
 * never formats or writes output itself; with no trees in the array, each call does nothing. The
 * file-level suppression gives access to Timber's non-public tree array. setTag stores a tag on
 * each tree in the array at call time, so trees added later do not get it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package logging

import timber.log.Timber

class ForwardingTree : LogTree() {

	override fun verbose(message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.verbose(message, *args)
		}
	}

	override fun warn(t: Throwable?, message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.warn(t, message, *args)
		}
	}

	override fun debug(message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.debug(message, *args)
		}
	}

	override fun logThrowable(t: Throwable?) {
		for (tree in Timber.treeArray) {
			tree.logThrowable(t)
		}
	}

	override fun error(t: Throwable?, message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.error(t, message, *args)
		}
	}

	override fun info(message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.info(message, *args)
		}
	}

	/**
	 * None of this class's methods calls prepareLog, which is the caller of log, so reaching log
	 * means a misuse.
	 */
	override fun log(tag: String?, message: String) {
		// This tree only forwards to the planted trees and never logs itself.
		throw AssertionError()
	}

	override fun print(message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.print(message, *args)
		}
	}

	override fun printThrowable(t: Throwable?, message: String?, vararg args: Any?) {
		for (tree in Timber.treeArray) {
			tree.printThrowable(t, message, *args)
		}
	}

	fun setTag(tag: String?) {
		for (tree in Timber.treeArray) {
			tree.tag.set(tag)
		}
	}
}
