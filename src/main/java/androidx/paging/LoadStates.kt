/*
 * Groups the refresh, prepend and append load states; DEFAULT sets all three to the same value.
 */
package androidx.paging

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {

    companion object {
        @JvmField
        val DEFAULT = LoadStates(
            refresh = u2c6u2c6.ʽ,
            prepend = u2c6u2c6.ʽ,
            append = u2c6u2c6.ʽ
        )
    }
}
