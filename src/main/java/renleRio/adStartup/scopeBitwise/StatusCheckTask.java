package renleRio.adStartup.scopeBitwise;

import app.ads.loader.DeviceRecord;

import java.util.ArrayList;

class StatusCheckTask implements Runnable {
    @Override
    public void run() {
        // 仅当状态为 PRIMARY 或 SECONDARY 时执行
        if (AdManager.resolveState() != AdMode.PRIMARY
                && AdManager.resolveState() != AdMode.SECONDARY) {
            return;
        }

        ArrayList<DeviceRecord> scoreEntries = AdManager.emptyAds();
        for (int i = 0; i < scoreEntries.size(); i++) {
            DeviceRecord entry = scoreEntries.get(i);
            entry.getLabel();
        }
    }
}
