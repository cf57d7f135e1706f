package norlenex.holisongs.jogira.screens

/**
 * Item key lookup for an indexed list: passes the index and the item at that index
 * to the key function.
 */
internal class IndexedItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException for an index outside items, before key runs.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
