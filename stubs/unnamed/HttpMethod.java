// Stands in for the HTTP method of a parsed service method.
package unnamed;

public enum HttpMethod {
    GET, POST
}
