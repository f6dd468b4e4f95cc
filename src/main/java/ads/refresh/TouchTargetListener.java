/*
 * Forwards each touch to the TouchTarget's listener when one is set.
 */
package ads.refresh;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTargetListener implements View.OnTouchListener {

  public final TouchTarget target;

  public TouchTargetListener(TouchTarget target) {
    this.target = target;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    if (target.listener != null) {
      target.listener.onTouchEvent(event);
    }
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
