/*
 * Downloads a batch of files on a worker pool and reports each task's progress through local
 * broadcasts and notifications. onHandleIntent turns the parcelled File list into DownloadTask
 * objects in the shared tasks list, submits them to a five-thread pool through the completion
 * service, and waits for as many results as there are tasks. Each task streams its URL to external
 * storage, updates its own progress field and calls sendProgress. sendProgress copies all task ids
 * and progress values under the tasks lock and broadcasts them. onStartCommand must run before any
 * broadcast, because broadcastManager is assigned there.
 */
package ir.norrenix.caloriemeter.downloadManager;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ir.norrenix.caloriemeter.R;
import ir.norrenix.caloriemeter.util.DatabaseHelper;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Service for downloading images in background
 */

public class DownloadingService extends IntentService {

    /**
     * Time in epoch milliseconds of the last broadcast sent. With a broadcast at 1000, an unforced
     * call at 1500 is dropped and one at 1900 goes out, because 900 is more than 800.
     */
    private long lastUpdateTime = 0L;
    /**
     * Returned from onBind so that bound clients can reach this instance through
     * LocalBinder.getService, for example to call isHandling.
     */
    IBinder binder = new LocalBinder();

    private boolean receiverRegistered;
    /**
     * Set at the start of onHandleIntent. While it is true, later intents return early and
     * onStartCommand forces a progress broadcast.
     */
    private boolean handling;
    private LocalBroadcastManager broadcastManager;
    /**
     * Registered in onCreate for cancelDownloadAction and unregistered in onDestroy.
     */
    private final BroadcastReceiver updateReceiver = new ProgressReceiver(this);
    private ExecutorService executor;

    // collects the results of finished download tasks
    private CompletionService<DownloadResult> completionService;
    /**
     * Progress update sent as local broadcast from this service
     */
    public static String progressUpdateAction = DownloadingService.class.getName() + ".progress_update";
    public static final String cancelDownloadAction = DownloadingService.class.getName() + "action_cancel_download";
    /**
     * Copied from the starting intent and echoed unchanged in every progress broadcast under the
     * same key.
     */
    private String listFlag;

    /**
     * Shared by onHandleIntent, sendProgress and the pool threads. Additions and the snapshot in
     * sendProgress lock on the list object itself.
     */
    List<DownloadTask> tasks;
    

    public DownloadingService() {
        super("DownloadingService");
        // With five threads, at most five downloads run at once and the rest wait in the
        // executor's queue. The completion service hands back results in the order they finish,
        // not the order they were submitted.
        this.executor = Executors.newFixedThreadPool(5);
        this.completionService = new ExecutorCompletionService<DownloadResult>(executor);
        this.tasks = new ArrayList<DownloadTask>();
    }

    /**
     * Send a progress update to main thread - this causes the progress receiver
     * to get the update
     */
    private void sendProgress(final boolean forced) {
        // Forced calls always go out. Other calls go out only when more than 800 ms have passed
        // since the last broadcast, which limits how often the pool threads broadcast.
        if (forced || (System.currentTimeMillis() - lastUpdateTime > 800)) {
            lastUpdateTime = System.currentTimeMillis();
            int[] ids;
            int[] progress;
            // The lock keeps the list from growing while it is copied, so index i in both arrays
            // refers to the same task.
            synchronized (tasks) {
                int size = tasks.size();
                ids = new int[size];
                progress = new int[size];
                for (int i = 0; i < size; i++) {
                    DownloadTask task = tasks.get(i);
                    ids[i] = task.taskId;
                    progress[i] = task.progress;
                }
            }
            broadcastProgress(ids, progress);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public DownloadingService getService() {
            return DownloadingService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // register for cancellation requests
        unregisterReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(cancelDownloadAction);
        // LocalBroadcastManager delivers only within this process, so only broadcasts from this
        // app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
        receiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiverRegistered)
        {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            receiverRegistered = false;
        }

        // cancel any outstanding notifications
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (handling) {
            // We are already handling a request, but task is probably running async.
            return;
        }
        handling = true;
        // The key is spelled "lsit_flag", the same key that broadcastProgress writes back, so both
        // places must change together.
        listFlag = intent.getStringExtra("lsit_flag");

        // The intent must carry a "files" list of parcelled File objects.
        ArrayList<File> files = intent.getParcelableArrayListExtra("files");

        // store tasks and queue for execution
        List<DownloadTask> tasks = this.tasks;
        synchronized (tasks) {
            // Each File becomes one task, and its getId value serves as both the task id and the
            // notification id.
            for (File file : files) {
                tasks.add(new DownloadTask(file.getId(), file));
            }
        }
        // Tasks are submitted only after all have been added, so a snapshot taken now can include
        // tasks that have not started yet; their progress reads 1.
        for (DownloadTask task : tasks) {
            completionService.submit(task);
        }

        // The loop takes one result per submitted task, so it returns only after each task's call
        // has finished or thrown. Most failures are caught inside call, so ExecutionException
        // appears only for exceptions raised outside call's own try block.
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            try {
                // wait for download to complete
                DownloadResult result = completionService.take().get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
        // make sure UI is up to date
        sendProgress(true);
        // Shutdown lets the pool threads exit once the queue is empty, and after it the executor
        // accepts no further submissions.
        executor.shutdown();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // broadcastProgress depends on this assignment, so no progress can be broadcast before the
        // first start command.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // During a running batch, super still queues the intent and onHandleIntent later returns
        // early for it. Here the start only forces a fresh snapshot broadcast.
        if (handling) {
            sendProgress(true);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Does nothing when no receiver is registered. onCreate calls it before registering so that
     * the receiver is never registered twice.
     */
    private void unregisterReceiver() {
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            receiverRegistered = false;
        }
    }

    public boolean isHandling(){
        return handling;
    }

    /**
     * Empty marker returned by each task; only its arrival through the completion service matters.
     */
    class DownloadResult {
    }

    /**
     * Runs on a pool thread while sendProgress reads its progress field from other threads. While
     * reading, progress runs from 1 to 101, or stays at 1 when Content-Length is unknown. It
     * becomes 100 on success and -1 on failure.
     */
    class DownloadTask implements Callable {
        private int progress = 1;
        final File file;
        private volatile boolean cancelled;
        /**
         * Task id used to track progress
         */
        private int taskId;

        public DownloadTask(int taskId, File file) {
            this.taskId = taskId;
            this.file = file;
        }

        @Override
        public Object call() throws Exception {

            java.io.File folder = new java.io.File(Environment.getExternalStorageDirectory() + "/calorie");

            if (!folder.exists()) {
                folder.mkdirs();
            }
            // The path is the external storage root string with the file name appended as is, so
            // the name must carry its own leading separator and any folder.
            java.io.File output = new java.io.File(Environment.getExternalStorageDirectory().toString() + file.getFileName());
            NotificationCompat.Builder mBuilder = null;
            NotificationManager mNotifyManager = null;
            BufferedInputStream in = null;
            FileOutputStream fos = null;
            try {

                URL url = new URL(file.getUrl());

                // Wrapped by Firebase Performance Monitoring so that the request is measured.
                HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                con.connect();

                // This connection only reads Content-Length. The value is -1 when the server sends
                // none, and then the size check below is skipped.
                int length = con.getContentLength();
                con.disconnect();

                con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                // Redirects are followed for this connection only.
                con.setInstanceFollowRedirects(true);
                // Twenty-second limits apply to connecting and to each read. A timeout throws into
                // the catch block, which marks the task failed.
                con.setConnectTimeout(20 * 1000);
                con.setReadTimeout(20 * 1000);
                con.setRequestMethod("GET");
                con.connect();


                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The builder is created with no channel id.
                mBuilder = new NotificationCompat.Builder(DownloadingService.this, (String) null);

                mBuilder.setContentTitle("Picture Download");
                mBuilder.setContentText("Download in progress");
                mBuilder.setSmallIcon(R.drawable.ic_launcher);

                // The bytes come from con.
                in = new BufferedInputStream(con.getInputStream(), 8192);

                fos = new FileOutputStream(output);
                int total = 0;
                int count;
                // Reads 1 KB chunks from a stream buffered in 8 KB.
                byte[] data = new byte[1024];
                int lastProgress = 0;

                // Cancellation is checked after each read, so once cancel is called at most one
                // more chunk is read, and that chunk is not written.
                while ((count = in.read(data)) != -1 && !cancelled) {
                    total += count;
                    if (length >= 0) {
                        // Multiplying by 100L keeps the product a long; an int would overflow past
                        // about 21 MB. For example, 1,000 of 2,000 bytes gives 50 + 1 = 51, and
                        // the last chunk gives 101.
                        progress = (int) ((total * 100L) / length) + 1;
                    }
                    fos.write(data, 0, count);

                    // Only a changed multiple of 5 triggers a broadcast and a notification. A jump
                    // from 4 to 7 skips 5 and reports nothing, and an unknown length, which keeps
                    // progress at 1, reports nothing until the end.
                    if (progress % 5 == 0 && progress != lastProgress) {
                        lastProgress = progress;
                        sendProgress(false);
                        mBuilder.setProgress(100, progress, false);
                        mNotifyManager.notify(taskId, mBuilder.build());
                    }
                }

                fos.flush();
                fos.close();

                in.close();
                con.disconnect();
                // A download counts as complete when it was not cancelled and, if Content-Length
                // is known, the byte count equals it.
                if (cancelled || (length >= 0 && total != length)) { // complete?
                    // A partial or cancelled file is deleted, and the task reports -1.
                    output.delete();
                    progress = -1;
                    sendProgress(false);
                    mBuilder.setContentText("Download error");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(taskId, mBuilder.build());
                } else {
                    mBuilder.setContentText("Download complete");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(taskId, mBuilder.build());
                    // Records the food id with the downloaded byte count, then closes the helper.
                    DatabaseHelper dbHelper = new DatabaseHelper(DownloadingService.this);
                    dbHelper.saveFile(file.getFoodId(), total);
                    dbHelper.close();
                    // Set after the database write, so receivers see 100 only after saveFile has
                    // returned.
                    progress = 100;
                    sendProgress(false);
                }
            } catch (Exception e) {
                // the notification exists only once the connection was opened
                if (mBuilder != null) {
                    mBuilder.setContentText("Download error");
                    mBuilder.setProgress(0, 0, false);
                    mNotifyManager.notify(taskId, mBuilder.build());
                }
                Log.e("Error: ", String.valueOf(e.getMessage()), e);
                // Streams may still be open if the exception came mid-copy. closeQuietly skips
                // null streams and swallows close failures.
                closeQuietly(fos);
                closeQuietly(in);
                // Removes any partial output and reports -1, the same state as the incomplete case
                // above.
                output.delete();
                progress = -1;
                sendProgress(false);
            }
            return new DownloadResult();
        }

        public void cancel() {
            // Only the read loop checks this flag. A task that is still connecting finishes its
            // connect calls first, then sees the flag, stops copying and deletes its output.
            this.cancelled = true;
        }
    }

    /**
     * Tell progress receiver we made progress
     */
    private synchronized void broadcastProgress(int[] taskId, int[] progress) {
        // Receivers read parallel int arrays under "position" and "progress", where index i of
        // each describes the same task. "oneshot" is always true. The method is synchronized, so
        // broadcasts from different pool threads go out one at a time.
        Intent intent = new Intent();
        intent.setAction(progressUpdateAction);
        // encode services state via progress values
        intent.putExtra("position", taskId);
        intent.putExtra("progress", progress);
        intent.putExtra("oneshot", true);
        intent.putExtra("lsit_flag", listFlag);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Skips null and swallows IOException from close, so cleanup inside the catch block cannot
     * throw a second time.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }


}
