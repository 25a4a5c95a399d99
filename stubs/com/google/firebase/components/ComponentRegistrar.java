/* Stand-in for Firebase (not served here): the interface through which a library declares its components. */
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
