/*
 * Callback pair for an ad becoming shown and becoming hidden.
 */
package ads.refresh;

public interface AdStateListener {
  void onAdShown();
  void onAdHidden();
}
