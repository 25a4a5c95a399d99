package app.session

/** Makes a new item for a pool (or list) when none is free. */
interface ItemFactory {
    fun createEmptyList(): Any?
}
