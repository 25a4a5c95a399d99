/*
 * Read-only Collection of UShort values kept as raw Short bits in a ShortArray; for example,
 * UShort 65535 is stored as Short -1. Lookups convert to Short and search the array linearly, and
 * iteration goes to UShortArrayIterator.
 */
package app.support

import collections.UShortArrayIterator

public class UShortArrayCollection(private val storage: ShortArray) : Collection<UShort> {
    public override val size: Int get() = storage.size
    public override fun isEmpty(): Boolean = storage.isEmpty()
    public override fun contains(element: UShort): Boolean = storage.contains(element.toShort())
    /**
     * Any element that is not a UShort makes the result false; an empty argument gives true.
     */
    public override fun containsAll(elements: Collection<UShort>): Boolean = (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }
    public override fun iterator(): Iterator<UShort> = UShortArrayIterator(storage)
    public override fun equals(other: Any?): Boolean = other is UShortArrayCollection && this.storage == other.storage
    public override fun hashCode(): Int = storage.contentHashCode()
    public override fun toString(): String = "UShortArray(storage=${storage.contentToString()})"
}
