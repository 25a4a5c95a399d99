package codec

import serialization.CoderKind
import serialization.MapperKind

/** Whether the builtin coders are built strict (discriminator 0) or lenient (1); read once. */
object CodecOptions {
    @JvmField
    var strict = true
}

/** A builtin coder of one kind, with the discriminator it writes. */
class Coder(@JvmField val discriminator: Int, @JvmField val kind: CoderKind)

/** A builtin mapper of one kind, with the discriminator it writes. */
class Mapper(@JvmField val kind: MapperKind, @JvmField val discriminator: Int)
