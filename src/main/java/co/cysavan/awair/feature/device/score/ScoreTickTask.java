package co.cysavan.awair.feature.device.score;

import java.util.TimerTask;

class ScoreTickTask extends TimerTask {
    final ScoreFragment fragment;

    ScoreTickTask(ScoreFragment scoreFragment) {
        fragment = scoreFragment;
    }

    // Counts ticks; after ten of them the firmware status is reset.
    public void run() {
        // Starting from 0, ten runs raise the count to 10 and the eleventh calls
        // resetFirmwareStatus. This runs on the Timer's thread.
        if (fragment.otaRetryCount >= 10) {
            fragment.resetFirmwareStatus();
        } else {
            fragment.otaRetryCount++;
        }
    }
}
