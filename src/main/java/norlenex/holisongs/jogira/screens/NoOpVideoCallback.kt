/*
 * Shared callback taking a string and a flag that ignores both.
 */
package norlenex.holisongs.jogira.screens

internal object NoOpVideoCallback : (String, Boolean) -> Unit {
    override fun invoke(value: String, enabled: Boolean) {
    }
}
