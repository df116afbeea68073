/*
 * Turns one inventory response, paired with the index of the request it answers, into a single
 * AdResolveResult. Each client response is parsed through the resolver's catalog; the ones that
 * parse are kept, reported to metrics when they carry a server cache TTL, and stored in the
 * request cache under the encoded response id. A null or empty response list is reported as a
 * high-severity issue. Any result without parsed payloads carries RESPONSE_PARSE_ERROR.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import java.util.Optional;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class InventoryResponseMapper<T, R> implements Function {

  public final AdResolver resolver;
  public final List requests;
  public final String logTag;
  public final AdResponseProto parsedResponse;
  public final AdType requestType;

  public InventoryResponseMapper(AdResolver resolver, List requests,
      String logTag,
      AdResponseProto parsedResponse, AdType requestType) {
    this.resolver = resolver;
    this.requests = requests;
    this.logTag = logTag;
    this.parsedResponse = parsedResponse;
    this.requestType = requestType;
  }

  public final ObservableSource<? extends AdResolveResult> apply(
      Pair<InventoryResponse, Integer> responseAndPoolIndex) {
    AdResolveStatus failureReason;

    // The second half of the pair selects the matching request from the request list.
    InventoryResponse response = responseAndPoolIndex.component1();
    Integer poolIndex = responseAndPoolIndex.component2();
    AdRequest adRequest = (AdRequest) this.requests.get(poolIndex);
    Optional<List<AdResponsePayload>> adResponsePayloadListResult = Optional.empty();
    ClientResponse[] clientResponses = response.clientResponses;
    // A missing list leaves the result empty, so it ends up marked as a parse error.
    if (clientResponses == null) {
      AdResolver.issueReporterOf(resolver)
          .reportIssue(IssueSeverity.HIGH, "null_inv_response" + logTag);
    } else {
      if (clientResponses.length == 0) {
        AdResolver.issueReporterOf(resolver)
            .reportIssue(IssueSeverity.HIGH, "empty_inv_response" + logTag);
      } else {
        // Shared values for every client response in this inventory response: the encoded response
        // id, the request's client id and track source, and the request id and IV.
        String responseId =
            IdEncoder.INSTANCE.encode(response.getResponseId()).toString();
        String adClientId = ((AdRequest) this.requests.get(poolIndex)).getAdClientId();
        TrackSource trackSource = adRequest.getAnalyticsInfo().getTrackSource();
        byte[] requestId = this.parsedResponse.getRequestId();
        String requestIv = response.getRequestIv();
        ArrayList<AdResponsePayload> internalResponses = new ArrayList<>();
        // Responses that fail to parse are dropped one by one, so a single bad entry does not
        // discard the others.
        for (ClientResponse clientResponse : response.clientResponses) {
          Optional parsedPayload = AdCatalog.parse(
              AdResolver.catalogOf(resolver),
              responseId, adClientId, trackSource, clientResponse, requestId,
              requestIv, requestType, false, 128, null);

          if (parsedPayload.isPresent()) {
            AdResponsePayload responsePayload =
                (AdResponsePayload) parsedPayload.get();
            // Counts each payload with a positive server TTL and records its length; zero or
            // negative TTLs are not reported.
            if (responsePayload.getServerCacheTtlSec() > 0L) {
              AdConverterSourceDefaults.addCount(AdResolver.metricsOf(resolver),
                  AdMetric.SERVER_CACHE_TTL_SET, 0L, 2, null);

              AdResolver.metricsOf(resolver)
                  .recordValue(AdMetric.SERVER_CACHE_TTL_LENGTH,
                      responsePayload.getServerCacheTtlSec());
            }
            internalResponses.add(responsePayload);
          }
        }
        // The cache is written only when at least one payload parsed.
        if (!internalResponses.isEmpty()) {
          adResponsePayloadListResult = Optional.of(internalResponses);
          AdResolver.requestCacheOf(resolver)
              .store(responseId, trackSource, requestId, requestIv,
                  adRequest, requestType, internalResponses);
        }
      }
    }
    // Only one failure reason is used, so null lists, empty lists and lists where nothing parsed
    // all look the same to the caller.
    if (adResponsePayloadListResult.isPresent()) {
      failureReason = null;
    } else {
      failureReason = AdResolveStatus.RESPONSE_PARSE_ERROR;
    }
    return Observable
        .just(new AdResolveResult(adRequest, adResponsePayloadListResult, failureReason));
  }

  /**
   * Untyped bridge for RxJava's Function; the argument must be a Pair or the cast fails.
   */
  @Override
  public Object apply(Object responseAndPoolIndex) {
    return apply((Pair) responseAndPoolIndex);
  }
}
