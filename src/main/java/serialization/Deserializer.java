/*
 * Declares decoding a value from a kotlinx.serialization Decoder and exposing its
 * SerialDescriptor.
 */
package serialization;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Deserializer {
   Object deserialize(Decoder decoder);

   SerialDescriptor getDescriptor();
}
