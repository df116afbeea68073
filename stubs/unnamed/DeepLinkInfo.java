// Stands in for the ad library's deep-link info of an ad: its flag is the browser preference.
package unnamed;

public class DeepLinkInfo extends AbstractFlagHolder {
    public DeepLinkInfo(boolean flag) {
        this.flag = flag;
    }
}
