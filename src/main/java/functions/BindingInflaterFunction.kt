package functions

/** A one-argument callback, such as the crop screen's picture-source choice. */
typealias BindingInflaterFunction = (Any?) -> Unit
