// Stands in for the ad library's EnvelopeHeader nano message.
package unnamed;

public final class EnvelopeHeader extends KeptFieldsMessage<EnvelopeHeader> {
}
