// Stands in for the ad library's DetailMessage nano message.
package unnamed;

public final class DetailMessage extends KeptFieldsMessage<DetailMessage> {
}
