// Stands in for the ad library's device info source: the audio volume as a percent of its maximum.
package com.snap.adkit.player;

import android.media.AudioManager;

public class DeviceInfoSupplier {
  private final AudioManager audioManager;

  public DeviceInfoSupplier(AudioManager audioManager) {
    this.audioManager = audioManager;
  }

  public float getNormalizedAudioPlaybackVolumePercent() {
    int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    return max == 0 ? 0f : 100f * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max;
  }
}
