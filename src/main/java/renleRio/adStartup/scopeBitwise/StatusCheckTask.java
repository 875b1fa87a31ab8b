package renleRio.adStartup.scopeBitwise;

import app.ads.loader.DeviceRecord;

import java.util.ArrayList;

class StatusCheckTask implements Runnable {
    @Override
    public void run() {
        // Only in the ranked modes (the engine's priorities or the stored ranking)
        if (AdManager.resolveState() != AdMode.RANKED
                && AdManager.resolveState() != AdMode.STORED) {
            return;
        }

        ArrayList<DeviceRecord> scoreEntries = AdManager.emptyAds();
        for (int i = 0; i < scoreEntries.size(); i++) {
            DeviceRecord entry = scoreEntries.get(i);
            entry.getLabel();
        }
    }
}
