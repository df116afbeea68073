package unnamed;

// Stands in for the ad library's ad converter source (type only).
public class AdConverterSource {
}
