// Stands in for the content-type setting of a parsed service method (passed along only).
package unnamed;

public class ContentType {
}
