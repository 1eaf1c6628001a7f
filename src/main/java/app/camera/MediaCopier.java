package app.camera;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import kotlin.text.StringsKt;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Pair;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Stateless helpers for copying media samples; INSTANCE is the single shared object.
 */
public final class MediaCopier {

    public static final MediaCopier INSTANCE = new MediaCopier();

    /**
     * Копирует сэмплы диапазона части из файла в muxer
     *
     * @param muxer Целевой muxer
     * @param muxerTracks Индексы треков muxer по mimeType
     * @param file Исходный файл сегмента
     * @param part Диапазон копирования
     * @param startOffset Время начала в выходном файле, мкс
     * @param bytesWritten Уже записано байт
     * @return Пара (время следующего сэмпла, записано байт) или null, если ничего не скопировано
     */
    public static Pair copySegment(
            MediaMuxer muxer,
            LinkedHashMap<String, Integer> muxerTracks,
            File file,
            Part part,
            ByteBuffer buf,
            MediaCodec.BufferInfo bufferInfo,
            long startOffset,
            long bytesWritten
    ) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            // Any exception propagates, but the finally block still releases the extractor.
            extractor.setDataSource(file.getAbsolutePath());
            HashMap trackMapping = new HashMap<>();
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                String mime = extractor.getTrackFormat(i).getString("mime");
                if (mime != null) {
                    Integer muxerTrack = muxerTracks.get(mime);

                    // Убеждаемся, что трек не используется дважды
                    if (muxerTrack != null && !trackMapping.containsValue(muxerTrack)) {
                        trackMapping.put(i, muxerTrack);
                        extractor.selectTrack(i);
                    }
                }
            }
            // No matching MIME types means nothing is read and null is returned.
            if (trackMapping.isEmpty()) {
                return null;
            }
            long startUs = part.startOffsetMs * 1000L;
            long endUs = part.endOffsetMs * 1000L;
            // Seek mode 0 is SEEK_TO_PREVIOUS_SYNC, so the copy may start at a keyframe slightly
            // before startUs.
            extractor.seekTo(startUs, 0);
            long pres = 0L;
            long first = -1L;
            while (true) {
                ((Buffer) buf).clear();
                int size = extractor.readSampleData(buf, 0);
                if (size < 0) {
                    break;
                }
                long pts = extractor.getSampleTime();
                // Samples past the part end stop the copy; a sample exactly at endUs is still
                // written.
                if (pts > endUs) {
                    break;
                }
                Integer trackId = (Integer) trackMapping.get(extractor.getSampleTrackIndex());
                if (trackId == null) {
                    extractor.advance();
                    continue;
                }
                if (first < 0L) {
                    first = pts;
                }
                // Times are rebased so the first sample lands at startOffset; for example pts
                // 2,500,000 with first 2,000,000 and offset 1,000,000 gives 1,500,000.
                pres = startOffset + RangesKt.coerceAtLeast(pts - first, 0L);
                bufferInfo.offset = 0;
                bufferInfo.size = size;
                bufferInfo.presentationTimeUs = pres;
                bufferInfo.flags = extractor.getSampleFlags();
                muxer.writeSampleData(trackId, buf, bufferInfo);
                bytesWritten += (long) size;
                // Общий предел записи — 96 МиБ
                if (bytesWritten >= 100663296L) {
                    break;
                }
                extractor.advance();
            }
            // If no sample was written, null tells the caller this file added nothing.
            if (first < 0L) {
                return null;
            }
            // Следующая часть начинается через 10 мс после последнего сэмпла
            Long nextPresentationUs = pres + 10000L;
            Long written = bytesWritten;
            return new Pair(nextPresentationUs, written);
        } finally {
            try {
                // A failure to release is only logged so it cannot hide the result or the original
                // exception.
                extractor.release();
            } catch (Throwable r) {
                ResultKt.createFailure(r);
            }
        }
    }


    /**
     * Cuts the window [fromMs, toMs) out of the given segments (files in dir, in time order) into
     * one MP4 at out. The tracks are those of the first segment that has any; each segment's part
     * follows the previous one without a gap, and writing stops at 96 MiB.
     *
     * @return true when at least one sample was written; otherwise out is deleted
     */
    public static boolean cut(File dir, List<Segment> segments, File out, long fromMs, long toMs) throws IOException {
        TrackInfo info = null;
        for (int i = 0; i < segments.size() && info == null; i++) {
            info = probeTracks(new File(dir, segments.get(i).name));
        }
        if (info == null) {
            return false;
        }
        // The probe's extractor is only needed for the formats.
        info.extractor.release();
        WindowClipper clipper = new WindowClipper(fromMs, toMs);
        MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        boolean written = false;
        try {
            LinkedHashMap<String, Integer> muxerTracks = new LinkedHashMap<>();
            int bufferSize = 1 << 20;
            for (Map.Entry<String, MediaFormat> track : ((Map<String, MediaFormat>) info.tracks).entrySet()) {
                muxerTracks.put(track.getKey(), muxer.addTrack(track.getValue()));
                if (track.getValue().containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, track.getValue().getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            if (info.rotationDegrees != null) {
                muxer.setOrientationHint(info.rotationDegrees);
            }
            muxer.start();
            ByteBuffer buf = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            long startOffset = 0L;
            long bytesWritten = 0L;
            for (Segment segment : segments) {
                Part part = (Part) clipper.invoke(segment);
                if (part == null) {
                    continue;
                }
                Pair copied = copySegment(muxer, muxerTracks, new File(dir, part.name), part, buf, bufferInfo, startOffset, bytesWritten);
                if (copied == null) {
                    continue;
                }
                written = true;
                startOffset = (Long) copied.getFirst();
                bytesWritten = (Long) copied.getSecond();
                if (bytesWritten >= 100663296L) {
                    break;
                }
            }
            // A muxer that was started but got no sample cannot be stopped cleanly.
            if (written) {
                muxer.stop();
            }
        } catch (IOException | RuntimeException e) {
            // A half-written clip is never kept: the next pass would upload it as finished.
            Log2.notice("cut failed: " + e);
            written = false;
        } finally {
            muxer.release();
            if (!written) {
                out.delete();
            }
        }
        return written;
    }

    /** Предварительный разбор файла для получения MediaFormat треков */
    public static TrackInfo probeTracks(File file) {
        Object result;
        MediaExtractor extractor = null;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(file.getAbsolutePath());
            LinkedHashMap tracks = new LinkedHashMap<>();
            int trackCount = extractor.getTrackCount();
            Integer rotation = null;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String mime = format.getString("mime");

                // Добавляем только если такого mimeType ещё не было
                if (mime != null && (StringsKt.startsWith(mime, "video/", false) || StringsKt.startsWith(mime, "audio/", false))
                        && !tracks.containsKey(mime)) {
                    tracks.put(mime, format);

                    // Ищем rotation только в видео-треках
                    if (StringsKt.startsWith(mime, "video/", false) && format.containsKey("rotation-degrees")) {
                        // A later video track with a new MIME type overrides an earlier rotation.
                        rotation = format.getInteger("rotation-degrees");
                    }
                }
            }
            if (tracks.isEmpty()) {
                // Releases here because no TrackInfo will own the extractor.
                extractor.release();
                result = null;
            } else {
                result = new TrackInfo(extractor, tracks, rotation);
            }
        } catch (Throwable th) {
            // No TrackInfo will own the extractor either.
            if (extractor != null) extractor.release();
            result = ResultKt.createFailure(th);
        }
        // A logged failure becomes null.
        return (TrackInfo) (!(result instanceof Failure) ? result : null);
    }
}
