package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.upload.EventBatch;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {
    private static final String BRAND = "telemetry.example";
    /**
     * A fixed clock makes the file names and the ".sending" suffixes predictable.
     */
    private static final long NOW = 1_700_000_000_000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String event(String id, int padding) {
        StringBuilder pad = new StringBuilder();
        for (int i = 0; i < padding; i++) pad.append('x');
        return "{\"id\":\"" + id + "\",\"p\":\"" + pad + "\"}";
    }

    private static int count(File dir, String suffix) {
        int n = 0;
        for (File f : dir.listFiles()) if (f.getName().endsWith(suffix)) n++;
        return n;
    }

    @Test
    public void batchesHoldAtMostTenEventsOfOneBrand() {
        EventQueue queue = new EventQueue(tmp.getRoot());
        // Twelve events of one brand: a batch takes at most ten, oldest first.
        for (int i = 0; i < 12; i++) assertTrue(queue.writeEvent(BRAND, event("e" + i, 10), NOW + i, Severity.ERROR));
        assertTrue(queue.writeEvent("other.example", event("o", 10), NOW + 50, Severity.ERROR));
        // An invalid brand is filed under the fallback domain.
        assertTrue(queue.writeEvent("not a domain", event("v", 10), NOW + 60, Severity.ERROR));

        EventBatch batch = queue.takeBatch(NOW + 100);
        assertEquals(BRAND, batch.endpoint);
        assertEquals(10, batch.events.size());
        assertEquals("e0", batch.eventIds.get(0));
        // Taken files are renamed with ".sending." and the take time, here NOW + 100.
        assertEquals(10, count(tmp.getRoot(), ".sending." + (NOW + 100)));

        queue.restoreBatch(batch);
        // Restored files rejoin the queue: 12 + 1 + 1 = 14.
        assertEquals(14, queue.listEventFiles().size());
        EventBatch again = queue.takeBatch(NOW + 200);
        EventQueue.deleteBatch(again);
        // The same ten were taken again and deleted: 2 of BRAND, 1 other and 1 fallback remain.
        assertEquals(4, queue.listEventFiles().size());
        EventQueue.deleteBatch(queue.takeBatch(NOW + 300));
        // After the last two BRAND events, the brands come in order of their oldest event.
        assertEquals("other.example", queue.takeBatch(NOW + 400).endpoint);
        // The invalid brand was filed under vendor.example.
        assertEquals("vendor.example", queue.takeBatch(NOW + 500).endpoint);
        assertNull(queue.takeBatch(NOW + 600));
    }

    @Test
    public void batchStaysUnderSixtyKibibytes() {
        EventQueue queue = new EventQueue(tmp.getRoot());
        // Each event is 20000 characters: three make 60000, under 61440 (60 KiB), and a fourth
        // would pass it.
        for (int i = 0; i < 4; i++) queue.writeEvent(BRAND, event("big" + i, 19980), NOW + i, Severity.NOTICE);
        assertEquals(3, queue.takeBatch(NOW + 10).events.size());
        assertEquals(1, queue.takeBatch(NOW + 20).events.size());
        // A single event over the limit still goes alone.
        EventQueue solo = new EventQueue(new File(tmp.getRoot(), "solo"));
        solo.writeEvent(BRAND, event("huge", 70000), NOW, Severity.ERROR);
        assertEquals(1, solo.takeBatch(NOW + 1).events.size());
    }

    @Test
    public void stuckSendingFilesReturnAndStaleTempFilesGo() throws Exception {
        EventQueue queue = new EventQueue(tmp.getRoot());
        queue.writeEvent(BRAND, event("a", 1), NOW, Severity.ERROR);
        queue.takeBatch(NOW);
        File temp = new File(tmp.getRoot(), "x.ev.tmp");
        assertTrue(temp.createNewFile());
        // Backdated 700 s, old enough for cleanupStale to remove it.
        temp.setLastModified(System.currentTimeMillis() - 700000L);
        // A sending file returns only after more than 600000 ms: at exactly 600000 nothing is
        // taken, at 600001 it is.
        assertNull(queue.takeBatch(NOW + 600000L));
        assertEquals(1, queue.takeBatch(NOW + 600001L).events.size());
        queue.cleanupStale(System.currentTimeMillis());
        assertTrue(!temp.exists());
    }

    @Test
    public void queueKeepsAtMostHundredFilesAndPrunesOldOnes() {
        EventQueue queue = new EventQueue(tmp.getRoot());
        // With 101 writes the oldest (NOW) is evicted, so the first listed name starts with NOW +
        // 1.
        for (int i = 0; i < 101; i++) queue.writeEvent(BRAND, event("c" + i, 1), NOW + i, Severity.ERROR);
        assertEquals(100, queue.listEventFiles().size());
        assertTrue(queue.listEventFiles().get(0).getName().startsWith(String.valueOf(NOW + 1)));
        assertEquals(1, queue.stats.m_evicted);

        EventQueue pruning = new EventQueue(new File(tmp.getRoot(), "prune"));
        pruning.pruneOnly = true;
        // Written four days before the newer event; with pruneOnly set it is dropped as expired
        // despite its CRITICAL severity.
        pruning.writeEvent(BRAND, event("old", 1), NOW - 4 * 86400000L, Severity.CRITICAL);
        pruning.writeEvent(BRAND, event("new", 1), NOW, Severity.DIAGNOSTIC);
        assertEquals(1, pruning.listEventFiles().size());
        assertEquals(1, pruning.stats.m_expired);
    }
}
