/*
 * Implements ExtractorsFactory by returning the Extractor array from one static call per container
 * class, chosen by a fixed integer code. The code is set once in the constructor, and the switch
 * runs again on every createExtractors call.
 */
package app.media;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

// Extractor factory that picks the container format by type.
public final class ExtractorFactory implements ExtractorsFactory {
    /**
     * Codes 0 through 13 have their own cases, and other values are not rejected.
     */
    public final int type;

    public ExtractorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Example: new ExtractorFactory(2) returns Mp4Extractor.b(), while new ExtractorFactory(1)
        // returns FragmentedMp4Extractor.a(), so the two MP4 classes are reached by separate
        // codes.
        switch (this.type) {
            case 0:
                return Mp3Extractor.a();
            case 1:
                return FragmentedMp4Extractor.a();
            case 2:
                return Mp4Extractor.b();
            case 3:
                return OggExtractor.a();
            case 4:
                return Ac3Extractor.a();
            case 5:
                return Ac4Extractor.a();
            case 6:
                return AdtsExtractor.a();
            case 7:
                return PsExtractor.a();
            case 8:
                return TsExtractor.a();
            case 9:
                return WavExtractor.a();
            // Code 10 takes its array from the ExtractorsFactory interface itself rather than from
            // a concrete extractor class.
            case 10:
                return ExtractorsFactory.a();
            case 11:
                return AmrExtractor.a();
            case 12:
                return FlacExtractor.a();
            case 13:
                return FlvExtractor.a();
            // Code 14, and any value outside 0 to 13 including negatives, falls to
            // MatroskaExtractor.
            default:
                return MatroskaExtractor.a();
        }
    }
}
