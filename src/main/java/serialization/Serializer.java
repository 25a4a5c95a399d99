/*
 * Adds encoding a value to an Encoder on top of Deserializer's decoding.
 */
package serialization;

import kotlinx.serialization.encoding.Encoder;

public interface Serializer extends Deserializer {
   void serialize(Encoder encoder, Object value);
}
