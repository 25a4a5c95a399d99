package com.google.protobuf;

/** Finds a protobuf enum's value by its number (Internal.EnumLiteMap). */
public interface e2_2 extends Internal.EnumLiteMap<d2_2> {
}
