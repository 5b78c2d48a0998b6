/*
 * Keeps a parent and builds a helper from the parent's field plus the given scope.
 */
package androidx.paging

import androidx.constraintlayout.motion.widget.u2c9u2c9
import androidx.lifecycle.viewmodel.internal.u2bb

class ParentScopeHolder(
    scope: u2bb,
    val parent: u2bbufe76
) {
    val helper: u2c9u2c9 = u2c9u2c9(
        parent.ʻ,
        scope
    )
}
