package org.acra.ktx

/**
 * Returns a new list with the elements of this one, then [element].
 */
operator fun <T> List<T>.plus(element: T): List<T> = toMutableList().apply { add(element) }
