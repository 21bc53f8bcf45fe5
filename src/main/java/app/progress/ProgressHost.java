package app.progress;

/**
 * Holds a progress value that a ValueSetter writes.
 */
public class ProgressHost {
    public int progress;
}
