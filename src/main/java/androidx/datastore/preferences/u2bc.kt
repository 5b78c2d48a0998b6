/*
 * A zero-argument function object whose result depends on the kind code. Kind 0 passes the owner,
 * as a Context, and the fixed name "wallpaper_settings" to u2bbu5d9.ᴵ. Kinds 1, 2 and all other
 * values first read the holder in the source field. If that value implements u2cb and its ʽ() is
 * non-null, that result wins; otherwise the owning fragment's own ʽ() is returned. The owner and
 * source must match the kind, or the casts throw.
 */
package androidx.datastore.preferences

import android.content.Context
import androidx.lifecycle.u2bbu2be
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.category.CategoryFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.popular.PopularFragment
import com.telrotra.live4dwallpaper.presentation.screen.main.tab.type.TypeFragment
import com.google.android.gms.internal.play_billing.u2bbu5d9

class u2bc(kind: Int, owner: Any?, source: Any?) :
    kotlin.jvm.internal.u2cb(0), kotlin.jvm.functions.u2bb<Any?> {
    @JvmField
    val ʽʽ: Int = kind
    @JvmField
    val ʼʼ: Any? = owner
    @JvmField
    val ʿʿ: Any? = source

    override fun ʽ(): Any? {
        when (this.ʽʽ) {
            0 -> {
                val context = this.ʼʼ as Context
                return u2bbu5d9.ᴵ(context, "wallpaper_settings")
            }
            1 -> {
                // The value must be a u2bbu2be or this cast throws, even though the u2cb check
                // after it is optional.
                val value = (this.ʿʿ as kotlin.u2bd<*>).getValue() as u2bbu2be
                // Values that are not u2cb, or that give null from ʽ(), fall through to the
                // fragment's result.
                val factoryOwner = value as? androidx.lifecycle.u2cb
                if (factoryOwner != null) {
                    val factory = factoryOwner.ʽ()
                    if (factory != null) {
                        return factory
                    }
                }
                return (this.ʼʼ as CategoryFragment).ʽ()
            }
            2 -> {
                val value = (this.ʿʿ as kotlin.u2bd<*>).getValue() as u2bbu2be
                val factoryOwner = value as? androidx.lifecycle.u2cb
                if (factoryOwner != null) {
                    val factory = factoryOwner.ʽ()
                    if (factory != null) {
                        return factory
                    }
                }
                return (this.ʼʼ as PopularFragment).ʽ()
            }
            else -> {
                val value = (this.ʿʿ as kotlin.u2bd<*>).getValue() as u2bbu2be
                val factoryOwner = value as? androidx.lifecycle.u2cb
                if (factoryOwner != null) {
                    val factory = factoryOwner.ʽ()
                    if (factory != null) {
                        return factory
                    }
                }
                return (this.ʼʼ as TypeFragment).ʽ()
            }
        }
    }
}
