/*
 * One shared instance that casts its argument to Context and returns an empty list.
 */
package androidx.datastore.preferences

import android.content.Context
import kotlin.jvm.functions.u2cf

class u2bb(arity: Int) : kotlin.jvm.internal.u2cb(arity), u2cf<Any?, Any?> {

    // Provides no migrations for the given context.
    override fun ʼ(context: Any?): Any? {
        // A non-Context argument fails this cast and throws before any list is returned.
        context as Context
        return emptyList<Any?>()
    }

    companion object {
        @JvmField
        val ʽʽ = u2bb(1)
    }
}
