package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.Optional;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an inventory response and its pool index into an ad load result, parsing and storing each
 * client response.
 */
public final class InventoryResponseMapper<T, R> implements Function {

  public final AdResolver adsProvider;
  public final List adList;
  public final String logTag;
  public final AdResponseProto requestParams;
  public final AdType metrics;

  public InventoryResponseMapper(AdResolver inventoryMapperFactory, List adList,
      String logTag,
      AdResponseProto requestParams, AdType metrics) {
    adsProvider = inventoryMapperFactory;
    this.adList = adList;
    this.logTag = logTag;
    this.requestParams = requestParams;
    this.metrics = metrics;
  }

  public final ObservableSource<? extends AdResolveResult> apply(
      Pair<InventoryResponse, Integer> dstr$response$poolIndex) {
    AdResolveStatus failureReason;

    InventoryResponse response = dstr$response$poolIndex.component1();
    Integer intValue = dstr$response$poolIndex.component2();
    // The pool index selects the matching request in the list given at construction.
    AdRequest adRequest = (AdRequest) this.adList.get(intValue);
    Optional<List<AdResponsePayload>> adResponsePayloadListResult = Optional.empty();
    ClientResponse[] adKitPtr = response.clientResponses;
    // A null or empty response list is reported and ends with a parse error result.
    if (adKitPtr == null) {
      AdResolver.issueReporterOf(adsProvider)
          .reportIssue(IssueSeverity.HIGH, "null_inv_response" + logTag);
    } else {
      if (adKitPtr.length == 0) {
        AdResolver.issueReporterOf(adsProvider)
            .reportIssue(IssueSeverity.HIGH, "empty_inv_response" + logTag);
      } else {
        String mapToAdResponse =
            IdEncoder.INSTANCE.encode(response.getResponseId()).toString();
        String adClientId = ((AdRequest) this.adList.get(intValue)).getAdClientId();
        TrackSource adContextPtr = adRequest.getAnalyticsInfo().getTrackSource();
        byte[] requestId = this.requestParams.getRequestId();
        String requestIv = response.getRequestIv();
        ArrayList<AdResponsePayload> internalResponses = new ArrayList<>();
        for (ClientResponse clientResponse : response.clientResponses) {
          Optional mapToAdResponsePayload = AdCatalog.parse(
              AdResolver.catalogOf(adsProvider),
              mapToAdResponse, adClientId, adContextPtr, clientResponse, requestId,
              requestIv, metrics, false, 128, null);

          // Responses that fail to parse are skipped; the others are kept.
          if (mapToAdResponsePayload.isPresent()) {
            AdResponsePayload responsePayload =
                (AdResponsePayload) mapToAdResponsePayload.get();
            // Server TTLs are counted and recorded for tracing only when positive.
            if (responsePayload.getServerCacheTtlSec() > 0L) {
              AdConverterSourceDefaults.addCount(AdResolver.metricsOf(adsProvider),
                  AdMetric.SERVER_CACHE_TTL_SET, 0L, 2, null);

              AdResolver.metricsOf(adsProvider)
                  .recordValue(AdMetric.SERVER_CACHE_TTL_LENGTH,
                      responsePayload.getServerCacheTtlSec());
            }
            internalResponses.add(responsePayload);
          }
        }
        // Payloads are stored only when at least one client response parsed.
        if (!internalResponses.isEmpty()) {
          adResponsePayloadListResult = Optional.of(internalResponses);
          AdResolver.requestCacheOf(adsProvider)
              .store(mapToAdResponse, adContextPtr, requestId, requestIv,
                  adRequest, metrics, internalResponses);
        }
      }
    }
    // The failure reason is null exactly when payloads are present.
    if (adResponsePayloadListResult.isPresent()) {
      failureReason = null;
    } else {
      failureReason = AdResolveStatus.RESPONSE_PARSE_ERROR;
    }
    return Observable
        .just(new AdResolveResult(adRequest, adResponsePayloadListResult, failureReason));
  }

  @Override
  public Object apply(Object o) {
    // Bridges the untyped interface; any argument other than a Pair throws ClassCastException.
    return apply((Pair) o);
  }
}
