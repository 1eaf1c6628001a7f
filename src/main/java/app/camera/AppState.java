package app.camera;

import flow.FlowBuilders;
import flow.StateFlow;
import app.camera.data.Lens;
import functions.ClipQueue;
import util.Numbers;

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
    public static final StateFlow enabled;


    /**
     * Текущее количество подключённых стримов
     */
    public static final StateFlow activeClients;


    /**
     * Пауза записи
     */
    public static final StateFlow paused;


    /**
     * Сообщение о последней ошибке
     */
    public static final StateFlow lastError;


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
     * Активный video_id записи
     */
    public static final StateFlow currentVideo;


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
    public static final StateFlow registration;


    /**
     * Флаг готовности сервиса
     */
    public static final StateFlow ready;


    /**
     * Текущий выходной файл
     */
    public static final StateFlow outputFile;


    /**
     * Выбранная камера
     */
    public static final StateFlow cameraFacing;


    /**
     * Volatile so a callback set on one thread is seen by others without locking.
     */
    public static volatile ClipQueue callback;

    static {
        // Initial values: not recording, camera enabled, no clients, not paused.
        recording = FlowBuilders.create(false);
        enabled = FlowBuilders.create(true);
        activeClients = FlowBuilders.create(0);
        paused = FlowBuilders.create(false);
        // A null initial value means no error, event, video, part or output file yet.
        lastError = FlowBuilders.create(null);
        // Times and offsets start at 0, meaning not set yet.
        startMs = FlowBuilders.create(0L);
        lastRegisterMs = FlowBuilders.create(0L);
        currentEventId = FlowBuilders.create(null);
        currentVideo = FlowBuilders.create(null);
        pendingPart = FlowBuilders.create(null);
        timeOffsetMs = FlowBuilders.create(0L);
        durationMs = FlowBuilders.create(0L);
        // Starts unpaired and offline, with no registration time, error or video.
        registration = FlowBuilders.create(new Registration(31, false));
        ready = FlowBuilders.create(false);
        outputFile = FlowBuilders.create(null);
        // The back lens is selected by default.
        cameraFacing = FlowBuilders.create(Numbers.toCameraId(Lens.BACK));
    }
}
