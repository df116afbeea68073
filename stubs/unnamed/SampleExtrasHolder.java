// Stands in for the ExoPlayer 2.11-style SampleQueue.SampleExtrasHolder.
package unnamed;

public class SampleExtrasHolder {
  public int size;
  public long offset;
  public CryptoData cryptoData;
}
