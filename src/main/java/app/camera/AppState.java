package app.camera;

import flow.FlowBuilders;
import flow.StateFlow;
import app.camera.data.Lens;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Центральное состояние приложения
 */
public abstract class AppState {

    /**
     * true — идёт активная запись
     */
    public static final StateFlow recording;


    /**
     * true — камера включена
     */
    public static final StateFlow<Boolean> enabled;


    /**
     * Settings revision: bumped on every settings change (UI setters and POST /config)
     */
    public static final StateFlow settingsRevision;


    /**
     * Пауза записи
     */
    public static final StateFlow paused;


    /**
     * Start time of the segment being recorded, ms (null when none)
     */
    public static final StateFlow<Long> segmentStartMs;


    /**
     * Время запуска записи, мс
     */
    public static final StateFlow startMs;

    /**
     * Время последней регистрации на бэке
     */
    public static final StateFlow lastRegisterMs;

    /**
     * Последний активный event_id
     */
    public static final StateFlow currentEventId;


    /**
     * Сообщение о последней ошибке
     */
    public static final StateFlow error;


    /**
     * Незавершённая часть записи
     */
    public static final StateFlow pendingPart;


    /**
     * Разница времени между устройством и сервером (ms)
     */
    public static final StateFlow timeOffsetMs;


    /**
     * Длительность сессии
     */
    public static final StateFlow durationMs;


    /**
     * Общий статус регистрации/онлайна
     */
    public static final StateFlow<Registration> registration;


    /**
     * Флаг готовности сервиса
     */
    public static final StateFlow ready;


    /**
     * Текущий выходной файл
     */
    public static final StateFlow outputFile;


    /**
     * Lenses the camera provider offers
     */
    public static final StateFlow availableLenses;


    /**
     * Volatile so a callback set on one thread is seen by others without locking.
     */
    public static volatile Function1 handler;

    /**
     * Backoff before the next camera bind attempt, ms (null when not waiting)
     */
    public static final StateFlow<Long> bindRetryDelayMs;

    /**
     * Bytes used by the recorded segments
     */
    public static final StateFlow<Long> bytesUsed;

    /**
     * Archive size limit, bytes
     */
    public static final StateFlow<Long> storageLimit;

    /**
     * false holds recording off whatever the recording_on toggle asks
     */
    public static final StateFlow<Boolean> recordingAllowed;

    /**
     * Time of the last detected motion, ms (null when none yet)
     */
    public static final StateFlow<Long> lastMotionAtMs;

    /**
     * Port the camera's HTTP server listens on (null when it is not running)
     */
    public static final StateFlow<Integer> port;

    /**
     * Time of the last restart request, ms (0 — none yet)
     */
    public static final StateFlow<Long> restartRequestedAtMs;

    static {
        // Initial values: not recording, camera enabled, no clients, not paused.
        recording = FlowBuilders.create(false);
        enabled = FlowBuilders.create(true);
        settingsRevision = FlowBuilders.create(0);
        paused = FlowBuilders.create(false);
        // A null initial value means no error, event, video, part or output file yet.
        segmentStartMs = FlowBuilders.create(null);
        // Times and offsets start at 0, meaning not set yet.
        startMs = FlowBuilders.create(0L);
        lastRegisterMs = FlowBuilders.create(0L);
        currentEventId = FlowBuilders.create(null);
        error = FlowBuilders.create(null);
        pendingPart = FlowBuilders.create(null);
        timeOffsetMs = FlowBuilders.create(0L);
        durationMs = FlowBuilders.create(0L);
        // Starts unpaired and offline, with no registration time, error or video.
        registration = FlowBuilders.create(new Registration(31, false));
        ready = FlowBuilders.create(false);
        outputFile = FlowBuilders.create(null);
        // The back lens is selected by default.
        availableLenses = FlowBuilders.create(CollectionsKt.listOf(Lens.BACK));
        // Not waiting for a bind retry; nothing stored or limited yet; recording may follow the toggle.
        bindRetryDelayMs = FlowBuilders.create(null);
        bytesUsed = FlowBuilders.create(0L);
        storageLimit = FlowBuilders.create(0L);
        recordingAllowed = FlowBuilders.create(true);
        lastMotionAtMs = FlowBuilders.create(null);
        port = FlowBuilders.create(null);
        restartRequestedAtMs = FlowBuilders.create(0L);
    }
}
