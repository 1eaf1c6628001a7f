package app.camera;

/**
 * Outcome of adding an item to a bounded queue.
 */
public enum EnqueueResult {
    /** Добавлено в очередь */
    QUEUED,

    /** Уже есть в очереди (дубликат) */
    DUPLICATE,

    /** Отклонено: очередь заполнена */
    REJECTED_FULL;
}
