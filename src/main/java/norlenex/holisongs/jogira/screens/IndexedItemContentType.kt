/*
 * Reports a null content type for every in-range index of items.
 */
package norlenex.holisongs.jogira.screens

internal class IndexedItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
