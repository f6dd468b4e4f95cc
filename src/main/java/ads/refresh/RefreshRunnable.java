/*
 * Adapts AdController.refreshAd to Runnable: each run calls refreshAd on the one controller fixed
 * at construction, so it can be posted wherever a Runnable is accepted.
 */
package ads.refresh;

public final class RefreshRunnable implements Runnable {

  public final AdController controller;

  public RefreshRunnable(AdController controller) {
    this.controller = controller;
  }

  // Wraps the controller's refresh in a Runnable.
  public static Runnable create(AdController controller) {
    return new RefreshRunnable(controller);
  }

  @Override
  public final void run() {
    controller.refreshAd();
  }
}
