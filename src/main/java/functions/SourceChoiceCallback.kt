package functions

/** The crop screen's picture-source choice: it gets the source picked in the dialog. */
typealias SourceChoiceCallback = (Any?) -> Unit
