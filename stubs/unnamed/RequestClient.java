// Stands in for the ad library's HTTP request client, of which the files read only its clock.
package unnamed;

public interface RequestClient {
    long elapsedRealtime();
}
