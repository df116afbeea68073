// Stands in for the ad library's creative element interaction type.
package unnamed;

public enum CreativeElementInteractionType {
    CREATIVE_ELEMENT_INTERACTION_TYPE_UNSET
}
