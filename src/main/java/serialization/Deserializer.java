package serialization;

import encoding.Decoder;
import serial.descriptor.SerialDescriptor;

/**
 * Turns decoded input back into an object, following its descriptor.
 */
public interface Deserializer {
   Object deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
