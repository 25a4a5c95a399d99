/* Stand-in for androidx.databinding:viewbinding (not served here): the binding interface and its child lookup. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
