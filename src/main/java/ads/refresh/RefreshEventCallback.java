package ads.refresh;

import app.crypto.options.AdRefreshTarget;
import app.crypto.options.EventCallback;
import app.crypto.options.RefreshEvent;

public final class RefreshEventCallback implements EventCallback {

  public final AdRefreshTarget target;
  public final RefreshEvent event;

  /**
   * The event is captured here, but its data field is read only when onEvent runs.
   */
  public RefreshEventCallback(AdRefreshTarget target, RefreshEvent event) {
    this.target = target;
    this.event = event;
  }

  @Override
  public final void onEvent() {
    // Hands the event's payload, not the event itself, to the target.
    target.onRefresh(event.data);
  }
}
