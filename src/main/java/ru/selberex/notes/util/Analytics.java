package ru.selberex.notes.util;

/**
 * Stands in for an analytics service, which the code does not name and none can be had here:
 * events are written to the log.
 */
public class Analytics {

    public static final String CATEGORY_NOTIFICATION = "notification";

    /**
     * Logs as "Event category: action", the text NotifyServiceTest asserts.
     */
    public static void sendEvent(String category, String action) {
        Logger.log("Event " + category + ": " + action);
    }
}
