/*
 * Adds no checkpoints, unlike ExoPlayer's addCheckpoint, which appends one to each non-null
 * builder.
 */
package trackselection;

import java.util.List;

import clock.Clock;
import upstream.BandwidthMeter;

/** Stand-in for an ExoPlayer-internal type named by library code in the merged classes; plain bodies. */
public class AdaptiveTrackSelection extends TrackSelection {
    public AdaptiveTrackSelection(TrackDefinition.Group group, int[] tracks, int type, BandwidthMeter meter,
                                  long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
                                  long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard,
                                  float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease,
                                  List adaptationCheckpoints, Clock clock) {
    }

    public static void addCheckpoint(List checkpointBuilders, long[] checkpointBitrates) {
    }
}
