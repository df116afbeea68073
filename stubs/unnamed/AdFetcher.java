// Stands in for the ad library's ad fetcher interface.
package unnamed;

public interface AdFetcher {
}
