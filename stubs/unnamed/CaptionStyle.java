// Stands in for an ExoPlayer-style track selection (caption and text language) parameters object.
package unnamed;

public class CaptionStyle {
    public final String language;
    public final String languageTag;
    public final int textFlags;
    public final boolean enabled;
    public final int fontScaleSize;

    public CaptionStyle(String language, String languageTag, int textFlags, boolean enabled, int fontScaleSize) {
        this.language = language;
        this.languageTag = languageTag;
        this.textFlags = textFlags;
        this.enabled = enabled;
        this.fontScaleSize = fontScaleSize;
    }
}
