// Stands in for the ad library's WrappedMessage nano message.
package unnamed;

public final class WrappedMessage extends KeptFieldsMessage<WrappedMessage> {
}
