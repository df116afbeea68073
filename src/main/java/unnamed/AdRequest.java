/*
 * Holds the fields of one ad request with data-class behaviour: field-by-field equals, hashCode
 * and toString, a copy method, and two bitmask-driven helpers that fill in defaults or keep fields
 * of an existing request. getRequestId derives a numeric id from the analytics info.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdRequest {

  public final String adClientId;

  public final AdTargetingParams targetingParams;

  public final AdAnalyticsInfo analyticsInfo;

  public final CompositeDisposable disposable;

  public final AdEntityLifecycle lifecycle;

  public final boolean isShadow;

  public final PetraSetting petraSetting;

  /**
   * rankingContext is the only non-final field, yet it takes part in equals and hashCode, so
   * changing it changes the request's hash.
   */
  public AbstractStubHolder rankingContext;

  public AdRequest(
      String adClientId,
      AdTargetingParams targetingParams,
      AdAnalyticsInfo analyticsInfo,
      CompositeDisposable disposable,
      AdEntityLifecycle lifecycle,
      boolean isShadow,
      PetraSetting petraSetting,
      AbstractStubHolder rankingContext) {
    this.adClientId = adClientId;
    this.targetingParams = targetingParams;
    this.analyticsInfo = analyticsInfo;
    this.disposable = disposable;
    this.lifecycle = lifecycle;
    this.isShadow = isShadow;
    this.petraSetting = petraSetting;
    this.rankingContext = rankingContext;
  }

  /**
   * Each set bit replaces one argument with a default: 0x8 gives a null disposable, 0x10 gives
   * USER_SCOPE, 0x20 gives false, 0x40 gives a new PetraSetting, and 0x80 gives a null ranking
   * context. For example, defaults 0x30 forces USER_SCOPE and non-shadow while keeping the rest;
   * the marker is not read.
   */
  public AdRequest(
      String adClientId,
      AdTargetingParams targetingParams,
      AdAnalyticsInfo analyticsInfo,
      CompositeDisposable disposable,
      AdEntityLifecycle lifecycle,
      boolean isShadow,
      PetraSetting petraSetting,
      AbstractStubHolder rankingContext,
      int defaults,
      DefaultConstructorMarker marker) {
    this(
        adClientId,
        targetingParams,
        analyticsInfo,
        (defaults & 0x8) != 0 ? null : disposable,
        (defaults & 0x10) != 0 ? AdEntityLifecycle.USER_SCOPE : lifecycle,
        (defaults & 0x20) != 0 ? false : isShadow,
        (defaults & 0x40) != 0 ? new PetraSetting(false, null, null, 7, null) : petraSetting,
        (defaults & 0x80) != 0 ? null : rankingContext);
  }

  public final AbstractStubHolder getRankingContext() {
    return rankingContext;
  }

  public final AdAnalyticsInfo getAnalyticsInfo() {
    return analyticsInfo;
  }

  /**
   * Each set bit keeps the original's field and each clear bit takes the argument. For example,
   * 222 (0xDE) leaves 0x1 and 0x20 clear, so only the client id and isShadow come from the
   * arguments. extra is not read.
   */
  public static AdRequest copyWithDefaults(
      AdRequest original,
      String adClientId,
      AdTargetingParams targetingParams,
      AdAnalyticsInfo analyticsInfo,
      CompositeDisposable disposable,
      AdEntityLifecycle lifecycle,
      boolean isShadow,
      PetraSetting petraSettings,
      AbstractStubHolder rankingContext,
      int ignore,
      Object extra) {
    String adClientId_temp;
    AdTargetingParams targetingParams_temp;
    AdAnalyticsInfo analyticsInfo_temp;
    CompositeDisposable disposable_temp;
    AdEntityLifecycle lifecycle_temp;
    boolean isShadow_temp;
    PetraSetting petraSettings_temp;
    AbstractStubHolder rankingContext_temp;

    if ((ignore & 0x1) != 0) {
      adClientId_temp = original.adClientId;
    } else {
      adClientId_temp = adClientId;
    }

    if ((ignore & 0x2) != 0) {
      targetingParams_temp = original.targetingParams;
    } else {
      targetingParams_temp = targetingParams;
    }

    if ((ignore & 0x4) != 0) {
      analyticsInfo_temp = original.analyticsInfo;
    } else {
      analyticsInfo_temp = analyticsInfo;
    }

    if ((ignore & 0x8) != 0) {
      disposable_temp = original.disposable;
    } else {
      disposable_temp = disposable;
    }

    if ((ignore & 0x10) != 0) {
      lifecycle_temp = original.lifecycle;
    } else {
      lifecycle_temp = lifecycle;
    }

    if ((ignore & 0x20) != 0) {
      isShadow_temp = original.isShadow;
    } else {
      isShadow_temp = isShadow;
    }

    if ((ignore & 0x40) != 0) {
      petraSettings_temp = original.petraSetting;
    } else {
      petraSettings_temp = petraSettings;
    }

    if ((ignore & 0x80) != 0) {
      rankingContext_temp = original.rankingContext;
    } else {
      rankingContext_temp = rankingContext;
    }

    return original.copy(
        adClientId_temp,
        targetingParams_temp,
        analyticsInfo_temp,
        disposable_temp,
        lifecycle_temp,
        isShadow_temp,
        petraSettings_temp,
        rankingContext_temp);
  }

  public final AdRequest copy(
      String adClientId,
      AdTargetingParams targetingParams,
      AdAnalyticsInfo analyticsInfo,
      CompositeDisposable disposable,
      AdEntityLifecycle lifecycle,
      boolean isShadow,
      PetraSetting petraSetting,
      AbstractStubHolder rankingContext) {
    return new AdRequest(
        adClientId,
        targetingParams,
        analyticsInfo,
        disposable,
        lifecycle,
        isShadow,
        petraSetting,
        rankingContext);
  }

  public final String getAdClientId() {
    return this.adClientId;
  }

  public final AdEntityLifecycle getLifecycle() {
    return this.lifecycle;
  }

  public final AdTargetingParams getTargetingParams() {
    return this.targetingParams;
  }

  /**
   * The raw id is parsed with Long.parseLong, so non-numeric text throws NumberFormatException; a
   * null raw id gives null.
   */
  public final Long getRequestId() {
    Long requestId;
    String rawRequestId = this.analyticsInfo.getRawRequestId();
    if (rawRequestId != null) {
      requestId = Long.parseLong(rawRequestId);
    } else {
      requestId = null;
    }
    return requestId;
  }

  public final CompositeDisposable getDisposable() {
    return this.disposable;
  }

  public final PetraSetting getPetraSetting() {
    return this.petraSetting;
  }

  @Override
  public boolean equals(Object object) {
    // isValid is never set to true, so each early return yields false; the same reference, or a
    // match on all eight fields, reaches true.
    boolean isValid = false;

    if (this != object) {
      if (!(object instanceof AdRequest)) {
        return isValid;
      }

      AdRequest adRequest = (AdRequest) object;

      if (!(Intrinsics.areEqual(adClientId, adRequest.adClientId))) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(targetingParams, adRequest.targetingParams))) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(analyticsInfo, adRequest.analyticsInfo))) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(disposable, adRequest.disposable))) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(lifecycle, adRequest.lifecycle))) {
        return isValid;
      }

      if (isShadow != adRequest.isShadow) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(petraSetting, adRequest.petraSetting))) {
        return isValid;
      }

      if (!(Intrinsics.areEqual(rankingContext, adRequest.rankingContext))) {
        return isValid;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field's hash is added and the running total is multiplied by 31, with null counting as
    // 0 and isShadow as 1 or 0; for example, all-null fields and isShadow false give 0.
    int clientIdHash;
    String adClientId = this.adClientId;
    if (adClientId != null) {
      clientIdHash = adClientId.hashCode();
    } else {
      clientIdHash = 0;
    }
    int fieldHash = clientIdHash;
    int hash = fieldHash * 31;
    AdTargetingParams targetingParams = this.targetingParams;

    if (targetingParams != null) {
      fieldHash = targetingParams.hashCode();
    } else {
      fieldHash = 0;
    }

    hash = (fieldHash + hash) * 31;
    AdAnalyticsInfo analyticsInfo = this.analyticsInfo;
    if (analyticsInfo != null) {
      fieldHash = analyticsInfo.hashCode();
    } else {
      fieldHash = 0;
    }
    hash = (fieldHash + hash) * 31;
    CompositeDisposable disposable = this.disposable;
    if (disposable != null) {
      fieldHash = disposable.hashCode();
    } else {
      fieldHash = 0;
    }
    hash = (fieldHash + hash) * 31;
    AdEntityLifecycle lifecycle = this.lifecycle;
    if (lifecycle != null) {
      fieldHash = lifecycle.hashCode();
    } else {
      fieldHash = 0;
    }
    hash = (fieldHash + hash) * 31;
    int shadow = this.isShadow ? 1 : 0;
    if (shadow != 0) {
      fieldHash = 1;
    } else {
      fieldHash = 0;
    }

    hash = (fieldHash + hash) * 31;
    PetraSetting petraSetting = this.petraSetting;
    if (petraSetting != null) {
      fieldHash = petraSetting.hashCode();
    } else {
      fieldHash = 0;
    }

    hash = (fieldHash + hash) * 31;
    AbstractStubHolder rankingContext = this.rankingContext;

    if (rankingContext != null) {
      fieldHash = rankingContext.hashCode();
    } else {
      fieldHash = 0;
    }

    return fieldHash + hash;
  }

  public final boolean isShadow() {
    return this.isShadow;
  }

  @Override
  public String toString() {
    // The labels differ from the field names: for example, targetingParams prints as
    // adRequestTargetingParams and lifecycle as adEntityLifecycle.
    StringBuilder sb = new StringBuilder();
    sb.append("AdRequest(adClientId=");
    sb.append(this.adClientId);
    sb.append(", adRequestTargetingParams=");
    sb.append(this.targetingParams);
    sb.append(", adRequestAnalyticsInfo=");
    sb.append(this.analyticsInfo);
    sb.append(", disposable=");
    sb.append(this.disposable);
    sb.append(", adEntityLifecycle=");
    sb.append(this.lifecycle);
    sb.append(", isShadowRequest=");
    sb.append(this.isShadow);
    sb.append(", petraSetting=");
    sb.append(this.petraSetting);
    sb.append(", adRankingContext=");
    sb.append(this.rankingContext);
    sb.append(")");
    return sb.toString();
  }
}
