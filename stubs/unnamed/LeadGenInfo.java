// Stands in for the ad library's lead-generation info of an ad: the targeting entries it collects.
package unnamed;

import java.util.Map;

public class LeadGenInfo extends ParamsProvider {
    public LeadGenInfo(Map<TargetingParam, String> targetingMap) {
        this.targetingMap = targetingMap;
    }
}
