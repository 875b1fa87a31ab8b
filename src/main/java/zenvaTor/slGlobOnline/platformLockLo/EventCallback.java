/*
 * Listener contract for reporting item start, end, position updates and changes, each tagged with
 * a string id and integer or float details.
 */
package zenvaTor.slGlobOnline.platformLockLo;

public interface EventCallback {
    void onItemStart(String playlistId, int index);

    void onItemEnd(String playlistId, int index);

    void onItemUpdate(String id, int spawnId, int pointerId, float absoluteX, boolean isVCenter);

    void onItemChange(String playlistId, int tapCount, int spawnId, boolean isHScroll, float itemX, boolean isReset);

}
