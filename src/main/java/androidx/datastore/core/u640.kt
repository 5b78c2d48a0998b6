/*
 * A suspend lambda that applies one of five non-suspending bodies, chosen by switchIndex, to the
 * argument that create stores in data. Indices 0 and 1 return Boolean tests of that argument.
 * Index 2 only checks a log guard. Index 3 and every other index edit a u2bc preferences object,
 * either removing the auth token key or setting the tutorial status key to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.datastore.core

import android.os.Build
import android.util.Log
import com.telrotra.live4dwallpaper.data.local.UserPreferences
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal class u640(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val switchIndex: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    var data: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // A new instance always has arity 2, and it keeps the first argument in data, which is why
        // invokeSuspend never reads its result parameter.
        val lambda = u640(2, completion as Continuation<Any?>?, switchIndex)
        lambda.data = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as u640).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (switchIndex) {
            0 -> {
                val value = data
                // The result is true for any value except u2071u2071, null included.
                value !is u2071u2071
            }

            1 -> {
                // The result is true for any non-null value, for example an empty string.
                val value = data
                (if (value != null) java.lang.Boolean.TRUE else java.lang.Boolean.FALSE) as Any
            }

            2 -> {
                // The verbose message is only built; nothing writes it out.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Sent $data"
                }
                Unit
            }

            3 -> {
                val prefs = data as androidx.datastore.preferences.core.u2bc
                prefs.ʼ()
                prefs.ʻ.remove(UserPreferences.AUTH_TOKEN_KEY)
                Unit
            }

            else -> {
                val prefs = data as androidx.datastore.preferences.core.u2bc
                // Any switchIndex other than 0 to 3, including negative values, ends up here.
                prefs.ʾ(UserPreferences.TUTORIAL_STATUS_KEY, false)
                Unit
            }
        }
    }
}
