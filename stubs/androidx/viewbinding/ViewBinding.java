// Stand-in for androidx.viewbinding (the view-binding runtime of the Android Gradle plugin), which no
// registry here serves: the type that the generated classes of databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
