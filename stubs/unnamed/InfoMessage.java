// Stands in for the ad library's InfoMessage nano message.
package unnamed;

public final class InfoMessage extends KeptFieldsMessage<InfoMessage> {
}
