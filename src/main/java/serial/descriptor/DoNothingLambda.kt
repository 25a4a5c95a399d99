package serial.descriptor

// Builder action that adds nothing
object DoNothingLambda : (ClassDescriptorBuilder) -> Unit {
    /**
     * Being an object, one shared instance serves every caller.
     */
    override fun invoke(builder: ClassDescriptorBuilder) {}
}
