/*
 * A mutable holder whose data field may change until the event is handled; readers see whatever
 * value is current at that moment.
 */
package app.crypto.options;

/**
 * A refresh event and the data it carries.
 */
public class RefreshEvent {
    public Object data;
}
