// Stand-in for androidx.viewbinding, which is not served here: the interface that the committed
// bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
