package collections

/** Iterates the 16-bit values of a ShortArray as UShort. */
@OptIn(ExperimentalUnsignedTypes::class)
class UShortArrayIterator(array: ShortArray) : Iterator<UShort> by array.asUShortArray().iterator()
