/*
 * Holds a saved back stack entry in impl, built either from a live entry plus its destination id
 * or from a Bundle.
 */
package androidx.navigation

import android.os.Bundle
import androidx.media3.common.util.NavBackStackEntryStateImpl

class NavBackStackEntryState {
    val impl: NavBackStackEntryStateImpl

    constructor(entry: NavBackStackEntry) {
        val destinationId = entry.destination.impl.id
        this.impl = NavBackStackEntryStateImpl(entry, destinationId)
    }

    constructor(state: Bundle) {
        // The class loader is set before the Bundle is read so custom Parcelable values in it can
        // be unmarshalled.
        state.classLoader = NavBackStackEntryState::class.java.classLoader
        this.impl = NavBackStackEntryStateImpl(state)
    }
}
