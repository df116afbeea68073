// Stands in for the ad library's SubMessage nano message.
package unnamed;

public final class SubMessage extends KeptFieldsMessage<SubMessage> {
}
