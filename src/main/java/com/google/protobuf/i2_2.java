package com.google.protobuf;

/** Turns a stored number into its enum value (Internal.ListAdapter.Converter). */
public interface i2_2 extends Internal.ListAdapter.Converter<Object, Object> {
}
