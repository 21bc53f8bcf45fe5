/*
 * Checked exception that carries a message and no cause.
 */
package app.params.core.model;

public class ConfigException extends Exception {

    public ConfigException(String message) {
        super(message);
    }
}
