/*
 * Stand-in for the bribetra ad SDK's rewarded listener (an ad service, not rebuilt here):
 * T93WyYOrQkGdQfeyBdTw8c is the reward, dU6C6517s2DHclsnz0Arv the close.
 */
package rdlnVswtzt8c4l.BqiEUgr4n8DgnJX7o0kt.e1H7XqcGflQJA;

public interface cbwlS559GNq9Z6f6zC7 {
    void T93WyYOrQkGdQfeyBdTw8c();
    void dU6C6517s2DHclsnz0Arv();
}
