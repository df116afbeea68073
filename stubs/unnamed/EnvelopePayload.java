// Stands in for the ad library's EnvelopePayload nano message.
package unnamed;

public final class EnvelopePayload extends KeptFieldsMessage<EnvelopePayload> {
}
