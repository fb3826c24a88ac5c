// Stand-in for SpinKit (com.github.ybq:Android-SpinKit), which no registry here serves: the loading
// spinner of progress_dialog, drawn here as the platform's indeterminate ProgressBar.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
