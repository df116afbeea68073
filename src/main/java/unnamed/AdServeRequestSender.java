/*
 * Sends an ad-serve request payload through AdServeRequester, taking the entry, inventory type and
 * render type from an optional request context. Each of these is null when the context or any link
 * in its chain is missing. A null context still sends the request, with only the timeout, type, id
 * and payload set.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class AdServeRequestSender<T, R> implements Function<AdRequestPayload, SingleSource<? extends SnapAdsResponse>> {
    public final AdRequestContext context;
    public final String adRequestId;
    public final AdType requestType;
    public final AdServeRequester requester;

    public AdServeRequestSender(AdServeRequester requester, AdType requestType, String adRequestId, AdRequestContext context) {
        this.requester = requester;
        this.requestType = requestType;
        this.adRequestId = adRequestId;
        this.context = context;
    }

    @Override
    public final SingleSource<? extends SnapAdsResponse> apply(AdRequestPayload payload) {
        // The timeout is read from the requester on every call, not fixed when this function is
        // built.
        long timeout = AdServeRequester.requestTimeoutOf(requester);
        AdEntry entry = context != null ? context.getEntry() : null;
        AdRequest request;
        AdRequestInfo requestInfo;
        InventoryType inventoryType;
        // The chain runs from context to its request to the request info of the targeting params.
        // A null context, request or requestInfo leaves inventoryType null. getTargetingParams()
        // must return non-null whenever the request exists.
        if (context != null && (request = context.getRequest()) != null && (requestInfo = request.getTargetingParams().getRequestInfo()) != null) {
            inventoryType = requestInfo.getInventoryType();
        } else {
            inventoryType = null;
        }
        AdMetadata ad;
        AdRenderInfo renderInfo;
        AdRenderType renderType;
        // The render type follows the same pattern through context, ad and render info. For
        // example, an ad with no render info sends a null render type.
        if (context != null && (ad = context.getAd()) != null && (renderInfo = ad.getRenderInfo()) != null) {
            renderType = renderInfo.getRenderType();
        } else {
            renderType = null;
        }
        return requester.sendRequest(requestType, adRequestId, payload, timeout, entry, inventoryType, renderType);
    }
}
