// Stands in for the ad library's proto message of quartile times.
package unnamed;

public class QuartileData {
    public Float zero, twentyFive, fifty, seventyFive, ninetySeven, oneHundred;
}
