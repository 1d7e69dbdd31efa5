/*
 * Tests FileDownloader and DownloadThread against a local HTTP server started for each test. For a
 * request without Range, the server sends half of BODY and then waits on a latch, which lets a
 * test pause at a known point. A Range request gets the rest at once with status 206. Handler
 * messages are recorded by their what value on the main looper, and finishThreads joins the
 * download threads and idles the looper so every message has arrived before the assertions.
 */
package com.quicksdk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Downloads from a local server that serves BODY, honours Range and holds the second half of a first request. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    private static final byte[] BODY = new byte[6000];
    private static final int HALF = BODY.length / 2;

    private final CountDownLatch secondHalf = new CountDownLatch(1);
    private final List<Integer> messages = new ArrayList<>();
    private volatile String lastRange;
    private HttpServer server;
    private FileDownloader downloader;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Each byte is i*31 truncated to a byte, so the content is not all zeros and misplaced
        // bytes change the file; for example, index 9 gives 279, stored as 23.
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) (i * 31);
        }
        // Port 0 lets the system pick a free port, which is read back below to build base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (!exchange.getRequestURI().getPath().equals("/files/file.bin")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String range = lastRange = exchange.getRequestHeaders().getFirst("Range");
            // Removing every non-digit from the Range header leaves the start offset; for example,
            // bytes=3000- gives 3000.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The declared length is what remains after the offset, which DownloadThread adds to
            // its saved size to get the total.
            exchange.sendResponseHeaders(range == null ? 200 : 206, BODY.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // A full request stops after the first half until the latch opens, then sends the
                // rest.
                if (from == 0) {
                    out.write(BODY, 0, HALF);
                    out.flush();
                    secondHalf.await();
                    from = HALF;
                }
                out.write(BODY, from, BODY.length - from);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        downloader = new FileDownloader(activity, new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what)));
    }

    @After
    public void tearDown() {
        // Opening the latch lets a handler that is still waiting finish, so the server can stop.
        secondHalf.countDown();
        server.stop(0);
    }

    private void finishThreads() throws InterruptedException {
        // Download threads are found among all live threads by type, and each join waits at most
        // ten seconds.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof DownloadThread) {
                thread.join(10000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pauseThenResumeSavesWholeFile() throws Exception {
        downloader.start2(downloader.getSaveDir(), base + "file.bin");
        // Polls every 10 ms, for at most about ten seconds, until the first half has arrived while
        // the server waits on the latch.
        for (int i = 0; i < 1000 && downloader.getDownloadedSize() < HALF; i++) {
            Thread.sleep(10);
        }
        // Pausing before the latch opens means the thread sees paused after its next read and
        // writes nothing more.
        downloader.pause();
        secondHalf.countDown();
        finishThreads();
        File file = new File(downloader.getSaveDir(), "file.bin");
        assertEquals("file.bin", downloader.fileName);
        // Exactly half is on disk and no MSG_DONE was sent, since a paused run sends neither done
        // nor failed.
        assertEquals(HALF, file.length());
        assertTrue(messages.contains(DownloadThread.MSG_PROGRESS));
        assertFalse(messages.contains(DownloadThread.MSG_DONE));

        // The second start resumes: the server must see a Range from HALF, and the 206 body is
        // appended so the file equals BODY.
        downloader.start2(downloader.getSaveDir(), base + "file.bin");
        finishThreads();
        assertEquals("bytes=" + HALF + "-", lastRange);
        assertArrayEquals(BODY, Files.readAllBytes(file.toPath()));
        // 3000 saved plus 3000 sent gives the total of BODY.length.
        assertEquals(BODY.length, downloader.getTotalSize());
        assertEquals(BODY.length, downloader.getDownloadedSize());
        assertEquals(DownloadThread.MSG_DONE, (int) messages.get(messages.size() - 1));
    }

    @Test
    public void missingFileOrNoServerFails() throws Exception {
        // A 404 for an unknown path becomes an IOException in the thread and a single MSG_FAILED.
        downloader.start2(downloader.getSaveDir(), base + "missing.bin");
        finishThreads();
        assertEquals(List.of(DownloadThread.MSG_FAILED), messages);

        // With the server stopped, the connection fails, which also ends in MSG_FAILED rather than
        // an uncaught exception.
        server.stop(0);
        downloader.start2(downloader.getSaveDir(), base + "file.bin");
        finishThreads();
        assertEquals(List.of(DownloadThread.MSG_FAILED, DownloadThread.MSG_FAILED), messages);
    }
}
