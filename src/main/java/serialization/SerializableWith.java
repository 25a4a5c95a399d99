/*
 * A runtime-visible annotation whose with element names a class, Serializer by default.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableWith {
   Class with() default Serializer.class;
}
