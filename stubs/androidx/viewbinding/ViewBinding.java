// Stand-in for androidx.databinding:viewbinding, which no registry here serves: only what the
// app's bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding's typed views over one inflated layout. */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}
