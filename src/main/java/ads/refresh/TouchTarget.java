/*
 * Installs a TouchTargetListener on the given view at construction, replacing any earlier touch
 * listener, so that the view's touches reach the held GestureDetector.
 */
package ads.refresh;

import android.view.GestureDetector;
import android.view.View;

/**
 * Forwards the touches of its view to a gesture detector.
 */
public class TouchTarget {

    public final GestureDetector listener;

    public TouchTarget(View view, GestureDetector listener) {
        this.listener = listener;
        view.setOnTouchListener(new TouchTargetListener(this));
    }
}
