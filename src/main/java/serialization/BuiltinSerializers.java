/*
 * Builds two Coder and two Mapper instances once, when the class is initialized. Each is tagged
 * with its kind and with 0 when CodecOptions.strict is true, or 1 otherwise.
 */
package serialization;

import codec.CodecOptions;
import codec.Coder;
import codec.Mapper;

public abstract class BuiltinSerializers {
    public static final Coder firstCoder;

    public static final Coder secondCoder;

    public static final Mapper firstMapper;

    public static final Mapper secondMapper;

    static {
        CoderKind firstCoderKind = CoderKind.FIRST;
        // strict is read a single time here, so changing CodecOptions.strict after class
        // initialization does not affect these four objects.
        boolean strict = CodecOptions.strict;
        Coder firstCoderValue;
        if (strict) {
            firstCoderValue = new Coder(0, firstCoderKind);
        } else {
            firstCoderValue = new Coder(1, firstCoderKind);
        }
        firstCoder = firstCoderValue;
        CoderKind secondCoderKind = CoderKind.SECOND;
        Coder secondCoderValue;
        if (strict) {
            secondCoderValue = new Coder(0, secondCoderKind);
        } else {
            secondCoderValue = new Coder(1, secondCoderKind);
        }
        secondCoder = secondCoderValue;
        MapperKind firstMapperKind = MapperKind.FIRST;
        Mapper firstMapperValue;
        if (strict) {
            // Mapper takes the kind first and the flag second, the reverse of Coder's argument
            // order; e.g. with strict true this builds Mapper(FIRST, 0).
            firstMapperValue = new Mapper(firstMapperKind, 0);
        } else {
            firstMapperValue = new Mapper(firstMapperKind, 1);
        }
        firstMapper = firstMapperValue;
        MapperKind secondMapperKind = MapperKind.SECOND;
        Mapper secondMapperValue;
        if (strict) {
            secondMapperValue = new Mapper(secondMapperKind, 0);
        } else {
            secondMapperValue = new Mapper(secondMapperKind, 1);
        }
        secondMapper = secondMapperValue;
    }
}
