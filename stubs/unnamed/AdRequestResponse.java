// Stands in for the ad service's response to an ad request.
package unnamed;

public class AdRequestResponse {
}
