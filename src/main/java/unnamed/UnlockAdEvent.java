/*
 * An empty event posted on EventBus, whose type alone carries the message.
 */
package unnamed;

public class UnlockAdEvent {
}
