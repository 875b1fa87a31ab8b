package app.ads.loader;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/** The ads of one type: loaded ones waiting to be shown, and the shown view ads. */
public class AdQueue {
    final Queue<Object> pendingQueue = new ArrayDeque<>();
    final List<AdEntry<?>> shownEntries = new ArrayList<>();
}
