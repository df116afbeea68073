package unnamed;

// Stands in for the ad library's creative element interaction type.
public enum CreativeElementInteractionType {
    CREATIVE_ELEMENT_INTERACTION_TYPE_UNSET
}
