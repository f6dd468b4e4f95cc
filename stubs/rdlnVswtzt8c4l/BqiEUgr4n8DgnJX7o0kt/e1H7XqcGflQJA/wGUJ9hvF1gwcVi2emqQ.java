/*
 * Stand-in for the bribetra ad SDK's facade (an ad service, not rebuilt here), under the names
 * the app calls: field wGUJ9hvF1gwcVi2emqQ is the interstitial, Md0kDeiBcciMtVHkOT the rewarded
 * ad. lkQU9nmcCNG4sqsQEBruWMzvnE2BM(Activity) loads (ready once the main looper runs) and, given
 * a listener, sets it; T93WyYOrQkGdQfeyBdTw8c says whether an ad is ready;
 * VP2UoXOG6wQgToq99Vk6AQXe shows it, which uses it up: the rewarded listener hears the reward
 * (T93WyYOrQkGdQfeyBdTw8c) and the close (dU6C6517s2DHclsnz0Arv), the interstitial one its close
 * (lkQU9nmcCNG4sqsQEBruWMzvnE2BM).
 */
package rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class wGUJ9hvF1gwcVi2emqQ {

    public static final Ad wGUJ9hvF1gwcVi2emqQ = new Ad();
    public static final Ad Md0kDeiBcciMtVHkOT = new Ad();

    public static class Ad {
        public boolean ready;
        public abdW7auYdjhQCDouv7Z interstitialListener;
        public cbwlS559GNq9Z6f6zC7 rewardedListener;

        public void lkQU9nmcCNG4sqsQEBruWMzvnE2BM(Activity activity) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                }
            });
        }

        public void lkQU9nmcCNG4sqsQEBruWMzvnE2BM(abdW7auYdjhQCDouv7Z listener) {
            interstitialListener = listener;
        }

        public void lkQU9nmcCNG4sqsQEBruWMzvnE2BM(cbwlS559GNq9Z6f6zC7 listener) {
            rewardedListener = listener;
        }

        public boolean T93WyYOrQkGdQfeyBdTw8c(Activity activity) {
            return ready;
        }

        public void VP2UoXOG6wQgToq99Vk6AQXe(Activity activity) {
            if (!ready) {
                return;
            }
            ready = false;
            if (rewardedListener != null) {
                rewardedListener.T93WyYOrQkGdQfeyBdTw8c();
                rewardedListener.dU6C6517s2DHclsnz0Arv();
            }
            if (interstitialListener != null) {
                interstitialListener.lkQU9nmcCNG4sqsQEBruWMzvnE2BM();
            }
        }
    }
}
