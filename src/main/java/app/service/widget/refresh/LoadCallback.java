/*
 * Single no-argument callback invoked to trigger a load.
 */
package app.service.widget.refresh;

public interface LoadCallback {
    void load();
}
