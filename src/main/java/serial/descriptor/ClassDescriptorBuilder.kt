/*
 * Gathers a class's elements into four parallel lists, where one index holds an element's name,
 * descriptor, annotations and optional flag. Each added element gets empty annotations and is
 * marked not optional.
 */
package serial.descriptor

import kotlinx.serialization.descriptors.SerialDescriptor

class ClassDescriptorBuilder(
    serialName: String
) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    private val elementNameSet = HashSet<String>()
    val elementDescriptors = ArrayList<SerialDescriptor>()
    val elementAnnotations = ArrayList<List<Annotation>>()
    val elementOptionals = ArrayList<Boolean>()

    fun addElement(name: String, descriptor: SerialDescriptor) {
        val annotations = emptyList<Annotation>()
        val isOptional = false
        // The set check runs first, so a duplicate name throws IllegalArgumentException before any
        // list grows, and all four lists keep the same length.
        require(elementNameSet.add(name)) { "Element with name '$name' is already registered" }
        elementNames.add(name)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionals.add(isOptional)
    }
}
