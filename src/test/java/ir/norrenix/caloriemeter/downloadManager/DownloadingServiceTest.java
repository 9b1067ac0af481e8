/*
 * Runs DownloadingService against a local JDK HttpServer serving a 3000-byte image, with a
 * LocalBroadcastManager receiver catching its progress broadcasts. Each test starts the service
 * through onStartCommand and then polls until the last progress report equals [100] or twenty
 * seconds pass. The saved file is then checked under the external storage root, and the second
 * test repeats this for a reply with no Content-Length.
 */
package ir.norrenix.caloriemeter.downloadManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadingServiceTest {

    /**
     * The image is all zeros; only its byte count is checked, so the content does not matter.
     */
    private final byte[] image = new byte[3000];
    private HttpServer server;
    private int[] lastProgress;

    @Before
    public void serveImage() throws Exception {
        // Port 0 binds a free loopback port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/food/7.jpg", exchange -> {
            // The exact length is sent first, so this reply carries a Content-Length of 3000.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private DownloadingService serviceReportingProgress() {
        DownloadingService service = Robolectric.buildService(DownloadingService.class).create().get();
        // Each broadcast overwrites lastProgress, so after the wait only the latest report is
        // left.
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                lastProgress = intent.getIntArrayExtra("progress");
            }
        }, new IntentFilter(DownloadingService.progressUpdateAction));
        return service;
    }

    @Test
    public void downloadsTheFileAndReportsItDone() throws Exception {
        DownloadingService service = serviceReportingProgress();
        ArrayList<File> files = new ArrayList<>();
        // File here is this package's parcelable type, not java.io.File. Its path is resolved
        // under external storage, as the check below shows.
        files.add(new File(3, "http://127.0.0.1:" + server.getAddress().getPort() + "/food/7.jpg", "/calorie/7.jpg", 7));
        Intent intent = new Intent(service, DownloadingService.class).putParcelableArrayListExtra("files", files);

        // the service's own thread handles the intent (a second, direct onHandleIntent call would return at once
        // whenever that thread is first, before the download ends); its last progress report says it is done
        service.onStartCommand(intent, 0, 1);
        long deadline = System.currentTimeMillis() + 20_000;
        // Sleeping and idling the main looper on each round lets broadcasts posted from the
        // download thread reach the receiver.
        while (!Arrays.equals(new int[]{100}, lastProgress) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        java.io.File saved = new java.io.File(Environment.getExternalStorageDirectory(), "calorie/7.jpg");
        assertEquals(image.length, Files.size(saved.toPath()));
        // This is checked after the loop, so a wait that ran out of time fails here.
        assertArrayEquals(new int[]{100}, lastProgress);
    }

    @Test
    public void keepsAFileServedWithoutContentLength() throws Exception {
        // a chunked answer carries no Content-Length
        server.createContext("/food/8.jpg", exchange -> {
            // A length of 0 makes HttpServer send the body chunked.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        DownloadingService service = serviceReportingProgress();
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(4, "http://127.0.0.1:" + server.getAddress().getPort() + "/food/8.jpg", "/calorie/8.jpg", 8));

        service.onStartCommand(new Intent(service, DownloadingService.class).putParcelableArrayListExtra("files", files), 0, 1);
        long deadline = System.currentTimeMillis() + 20_000;
        // A last report of [-1] also ends the wait early, and the assert below then fails because
        // it expects [100].
        while (!Arrays.equals(new int[]{100}, lastProgress) && !Arrays.equals(new int[]{-1}, lastProgress)
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertArrayEquals(new int[]{100}, lastProgress);
        assertEquals(image.length, Files.size(new java.io.File(Environment.getExternalStorageDirectory(), "calorie/8.jpg").toPath()));
    }
}
