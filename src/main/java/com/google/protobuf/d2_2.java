package com.google.protobuf;

/** A protobuf enum value (Internal.EnumLite). */
public interface d2_2 extends Internal.EnumLite {
}
