package com.calrinex.gates.event.params;

import app.modular.common.function.ValueConsumer;

/**
 * Holds the setter of the current params sink's progress value.
 */
public final class ReportHelper {
    private static ValueConsumer setter;

    private ReportHelper() {
    }

    public static void set(ValueConsumer consumer) {
        setter = consumer;
    }
}
