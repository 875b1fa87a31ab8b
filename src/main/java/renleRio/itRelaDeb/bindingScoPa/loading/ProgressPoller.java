/*
 * Polls a configuration value holding the load progress and feeds it into the owning SplashView
 * until progress reaches 100. Each run reads the value with getConfigValue, uses a decoded default
 * when it is empty, parses it as an int and passes it to advanceProgress. If the progress changed
 * and the bar views exist, the count text and bar animation are updated on the activity's UI
 * thread. Polling continues by posting owner.progressRunnable on owner.handler after
 * animationDuration.
 */
package renleRio.itRelaDeb.bindingScoPa.loading;

import app.resources.StringDecoder;

import renleRio.asDesSta.common.util.AppLogger;
import renleRio.asDesSta.common.util.StringUtils;
import renleRio.itRelaDeb.bindingScoPa.compileEvSubscript;

class ProgressPoller implements Runnable {
    final SplashView owner;

    ProgressPoller(SplashView splashView) {
        this.owner = splashView;
    }

    @Override
    public void run() {
        // Read the current progress value
        String progressStr = compileEvSubscript.getConfigValue(
                StringDecoder.decodeLeading((byte) 0x7f, new byte[]{}, new byte[]{}),
                owner.activity);

        // Check if is empty
        boolean isEmpty = StringUtils.isEmpty(progressStr);

        if (isEmpty) {
            progressStr = StringDecoder.decode(new byte[]{}, (byte) 0x7f, new byte[]{});
        }

        // Update progress
        if (!StringUtils.isEmpty(progressStr)) {
            // Stays 1 when the string does not parse as an integer.
            int progress = 1;

            try {
                progress = Integer.parseInt(progressStr);

            } catch (Exception e) {
                AppLogger.logWarning(StringDecoder.decodeTrailing(new byte[]{}, new byte[]{}, (byte) 0x7f), e.getMessage());
            }

            // The old value is saved before advanceProgress so the check below can tell whether
            // advanceProgress changed progress.
            owner.lastProgress = owner.progress;
            owner.advanceProgress(progress);

            if (owner.lastProgress != owner.progress && owner.progressImage != null && owner.layoutSpecs[3] != null) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.countView != null) {
                            owner.countView.setText(owner.progress + StringDecoder.decodeLeading((byte) 0xb2, new byte[]{}, new byte[]{}));
                        }

                        // Once the previous progress was already 100 or more, the bar is not
                        // animated; the animator's update listeners are removed and skipAnimation
                        // is called instead.
                        if (owner.lastProgress >= 100) {
                            if (owner.progressAnimator != null) {
                                owner.progressAnimator.removeAllUpdateListeners();
                                owner.skipAnimation();
                            }
                        } else {
                            // Recalculate target positions
                            int startX = (int) ((owner.layoutSpecs[3].timeout / 100.0) * owner.lastProgress);
                            int endX = (int) ((owner.layoutSpecs[3].timeout / 100.0) * owner.progress);

                            owner.animateProgress(startX, endX);
                        }
                    }
                });
            }
        }

        // Continue polling if not complete
        if (owner.progress < 100 && owner.handler != null) {
            owner.handler.postDelayed(owner.progressRunnable, owner.animationDuration);
        }
    }
}
