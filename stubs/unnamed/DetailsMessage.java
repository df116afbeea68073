// Stands in for the ad library's DetailsMessage nano message.
package unnamed;

public final class DetailsMessage extends KeptFieldsMessage<DetailsMessage> {
}
