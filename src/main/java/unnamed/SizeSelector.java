/*
 * Chooses one media variant for the device screen. Variants wider or taller than the screen are
 * skipped. The rest are compared one by one, left to right, against the best so far: first on
 * aspect-ratio match, then on higher quality level, then on lower bitrate. An empty list, or one
 * in which nothing fits, yields null.
 */
package unnamed;

import java.util.List;

public final class SizeSelector implements MediaSelector {

    public final DeviceInfo deviceInfo;

    public SizeSelector(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }


    @Override
    public MediaVariant select(List<? extends MediaVariant> list) {
        ScreenInfo screenInfo = this.deviceInfo.getScreenInfo();
        MediaVariant best = null;
        for (MediaVariant candidate : list) {
            boolean fitsScreen = false;
            // A variant exactly the screen's size in both dimensions still fits.
            if (candidate.getWidth() <= screenInfo.getWidth() && candidate.getHeight() <= screenInfo.getHeight()) {
                fitsScreen = true;
            }
            if (fitsScreen) {
                if (best == null) {
                    best = candidate;
                } else if (candidate.getAspectRatio() != best.getAspectRatio()) {
                    // Quality and bitrate are compared only when a candidate's aspect ratio
                    // exactly equals the current best's.
                    best = pickClosestAspect(best, candidate, screenInfo);
                } else if (candidate.getQualityLevel() != best.getQualityLevel()) {
                    best = pickHigherQuality(candidate, best);
                } else {
                    // When bitrates are equal, pickLowerBitrate returns its second argument, so
                    // the earlier best is kept.
                    best = pickLowerBitrate(candidate, best);
                }
            }
        }
        return best;
    }

    public final MediaVariant pickHigherQuality(MediaVariant first, MediaVariant second) {
        return first.getQualityLevel() <= second.getQualityLevel() ? second : first;
    }

    // Prefers a variant at or above the screen's aspect ratio over one below it, otherwise the closer one.
    public final MediaVariant pickClosestAspect(MediaVariant first, MediaVariant second, ScreenInfo screenInfo) {
        // A zero screen height gives an aspect of 0, so every non-negative ratio counts as at or
        // above it and the smaller ratio wins. Example: a 1080x1920 screen gives 0.5625. Variants
        // at 0.56 and 0.75 fall on either side of it, so 0.75 is chosen even though 0.56 is
        // closer.
        double screenAspect = screenInfo.getHeight() > 0
                ? ((double) screenInfo.getWidth()) / ((double) screenInfo.getHeight()) : 0.0d;
        if (first.getAspectRatio() >= screenAspect && second.getAspectRatio() < screenAspect) {
            return first;
        }
        if (second.getAspectRatio() >= screenAspect && first.getAspectRatio() < screenAspect) {
            return second;
        }
        if (Math.abs(first.getAspectRatio() - screenAspect) < Math.abs(second.getAspectRatio() - screenAspect)) {
            return first;
        }
        return second;
    }

    public final MediaVariant pickLowerBitrate(MediaVariant first, MediaVariant second) {
        return first.getBitrate() < second.getBitrate() ? first : second;
    }
}
