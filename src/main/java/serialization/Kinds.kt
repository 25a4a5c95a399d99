package serialization

/** The two builtin coders. */
enum class CoderKind { FIRST, SECOND }

/** The two builtin mappers. */
enum class MapperKind { FIRST, SECOND }
