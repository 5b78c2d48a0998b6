package com.telrotra.live4dwallpaper.presentation.screen.preview

import kotlin.coroutines.CoroutineContext

internal class PreviewFoldFunction(private val _method: Int) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any = when (_method) {
        // Methods 0 and 1 only check both argument types, throw ClassCastException on a mismatch,
        // and return Unit.
        0 -> {
            p1 as Long
            p2 as Long
            Unit
        }
        1 -> {
            p1 as Int
            p2 as Int
            Unit
        }
        // Joins elements with ", ": "" and A give "A", then B gives "A, B".
        2 -> {
            if ((p1 as String).isEmpty()) (p2 as CoroutineContext.Element).toString() else "$p1, ${p2 as CoroutineContext.Element}"
        }
        else -> {
            // Merges one element into the context: an element with the same key is replaced
            // and the continuation interceptor stays last.
            (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
        }
    }

}
