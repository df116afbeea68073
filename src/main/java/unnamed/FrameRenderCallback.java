package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

/** Wraps callbacks for frame rendering. */
public final class FrameRenderCallback implements MediaCodec.OnFrameRenderedListener, Handler.Callback {

  public final MediaCodecVideoRenderer renderer;
  public final Handler handler;

  public FrameRenderCallback(MediaCodecVideoRenderer renderer, MediaCodec codec) {
    this.renderer = renderer;
    handler = new Handler(this);
    codec.setOnFrameRenderedListener(/* onFrameRenderedListener= */ this, handler);
  }

  @Override
  public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
    // Below API level 30 the timestamp is posted through the handler; from 30 on it is passed on
    // right away.
    if (ParcelHelper.SDK_INT < 30) {
      // Post the timestamp, split into two ints, to the front of the handler's queue.
      Message message =
          Message.obtain(
              handler,
              /* what= */ 0,
              /* arg1= */ (int) (presentationTimeUs >> 32),
              /* arg2= */ (int) presentationTimeUs);
      // Putting the message at the front keeps render timestamps ahead of other queued work on
      // this handler.
      handler.sendMessageAtFrontOfQueue(message);
    } else {
      dispatchFrameRendered(presentationTimeUs);
    }
  }

  // Receives the timestamps posted by onFrameRendered.

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        // ParcelHelper.toLong rejoins the two halves split in onFrameRendered: arg1 holds the high
        // 32 bits and arg2 the low 32 bits.
        dispatchFrameRendered(ParcelHelper.toLong(msg.arg1, msg.arg2));
        return true;
      default:
        return false;
    }
  }

  public final void dispatchFrameRendered(long presentationTimeUs) {
    // Only the callback the renderer currently holds passes the timestamp on.
    if (this != renderer.tunnelingOnFrameRenderedListener) {
      return;
    }

    // Long.MAX_VALUE is handled as a separate signal and goes to
    // MediaCodecVideoRenderer.onProcessedTunneledEndOfStream rather than to
    // renderer.onProcessedTunneledBuffer.
    if (presentationTimeUs == Long.MAX_VALUE) {
      MediaCodecVideoRenderer.onProcessedTunneledEndOfStream(renderer);
    } else {
      renderer.onProcessedTunneledBuffer(presentationTimeUs);
    }
  }
}
