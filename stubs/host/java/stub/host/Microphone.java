// Stand-in for the phone's microphone: under Robolectric a MediaRecorder writes nothing. This shadow of it
// hears silence: stop() writes what was recorded, from start() to stop() on the phone's clock, to the file the app set,
// as 16-bit mono PCM (a WAV file, whatever format the app asked for: no audio encoder here) at the app's sampling rate,
// and tells the phone's MediaMetadataRetriever its duration.
package stub.host;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {
    private long started;

    @Override
    @Implementation
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        long millis = SystemClock.uptimeMillis() - started;
        int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
        int bytes = (int) (millis * rate / 1000) * 2;
        try (DataOutputStream wav = new DataOutputStream(new FileOutputStream(getOutputPath()))) {
            wav.writeBytes("RIFF");
            wav.writeInt(Integer.reverseBytes(36 + bytes));
            wav.writeBytes("WAVEfmt ");
            wav.writeInt(Integer.reverseBytes(16));
            wav.writeShort(Short.reverseBytes((short) 1)); // PCM
            wav.writeShort(Short.reverseBytes((short) 1)); // mono
            wav.writeInt(Integer.reverseBytes(rate));
            wav.writeInt(Integer.reverseBytes(rate * 2));
            wav.writeShort(Short.reverseBytes((short) 2));
            wav.writeShort(Short.reverseBytes((short) 16));
            wav.writeBytes("data");
            wav.writeInt(Integer.reverseBytes(bytes));
            wav.write(new byte[bytes]); // silence
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowMediaMetadataRetriever.addMetadata(getOutputPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
    }
}
