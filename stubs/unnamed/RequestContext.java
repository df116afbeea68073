// Stands in for the ad library's request context (type only).
package unnamed;

public class RequestContext {
}
