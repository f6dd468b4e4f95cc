/*
 * Stand-in for the bribetra ad SDK's interstitial listener (an ad service, not rebuilt here);
 * lkQU9nmcCNG4sqsQEBruWMzvnE2BM is the close.
 */
package rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA;

public interface abdW7auYdjhQCDouv7Z {
    void T93WyYOrQkGdQfeyBdTw8c();
    void VP2UoXOG6wQgToq99Vk6AQXe();
    void lkQU9nmcCNG4sqsQEBruWMzvnE2BM();
    void onAdClicked();
    void onError(String error);
}
