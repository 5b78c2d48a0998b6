/*
 * A u2bbu2c8 state that carries a Throwable along with the kind code given to its parent.
 */
package androidx.lifecycle

class u674u674(
    readException: Throwable,
    kind: Int
) : u2bbu2c8(kind) {
    @JvmField
    val ʼ: Throwable = readException
}
