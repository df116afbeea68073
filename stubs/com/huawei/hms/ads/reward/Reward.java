// Stand-in for the HMS ads SDK's reward granted by a rewarded ad.
package com.huawei.hms.ads.reward;

public class Reward {
}
