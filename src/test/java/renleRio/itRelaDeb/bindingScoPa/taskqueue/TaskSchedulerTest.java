/*
 * Records task names in ran to check the order in which TaskScheduler runs them. Tasks queued with
 * enqueueWithPriority are expected to run first, lowest number first (20 before 50). Tasks queued
 * with enqueueSilently follow in the order they were added, whatever their numbers. A task added
 * after the queue has emptied is expected to run on the next idle. A task queued with the last
 * flag set while the scheduler is paused waits for resume.
 */
package renleRio.itRelaDeb.bindingScoPa.taskqueue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskSchedulerTest {
    /**
     * Each Runnable from record appends to this list when the idled main looper runs it.
     */
    final List<String> ran = new ArrayList<>();

    Runnable record(final String name) {
        return new Runnable() {
            @Override
            public void run() {
                ran.add(name);
            }
        };
    }

    @Test
    public void daemonsRunByPriorityThenTheRestInOrderAndDeferredTasksWaitForResume() {
        // Queues live in static state that can outlast a test, so clearAll runs before tasks are
        // added.
        TaskScheduler.getInstance().clearAll();
        TaskScheduler scheduler = TaskScheduler.getInstance();
        TaskScheduler.enqueueSilently(record("first"), 90, false);
        TaskScheduler.enqueueWithPriority(record("daemon-50"), 50);
        TaskScheduler.enqueueSilently(record("second"), 10, false);
        TaskScheduler.enqueueWithPriority(record("daemon-20"), 20);

        scheduler.start();
        shadowOf(getMainLooper()).idle();
        // 90 and 10 do not reorder the two silent tasks; "first" still runs before "second".
        assertEquals("[daemon-20, daemon-50, first, second]", ran.toString());
        assertTrue(TaskScheduler.isQueueEmpty());
        // Added after the queue is empty, with no further start, and still expected to run on the
        // next idle.
        TaskScheduler.enqueueSilently(record("after-empty"), 10, false);
        shadowOf(getMainLooper()).idle();
        assertEquals("[daemon-20, daemon-50, first, second, after-empty]", ran.toString());

        TaskScheduler.getInstance().clearAll();
        scheduler = TaskScheduler.getInstance();
        ran.clear();
        // Paused before start. The task queued next with its last flag set is expected not to run
        // until resume.
        scheduler.pause();
        TaskScheduler.enqueueTask(record("when-resumed"), 70, false, true);
        scheduler.start();
        shadowOf(getMainLooper()).idle();
        // Nothing has run despite start and an idle, because the scheduler is still paused.
        assertTrue(ran.isEmpty());
        scheduler.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals("[when-resumed]", ran.toString());
    }
}
