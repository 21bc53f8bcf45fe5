/*
 * Single-method callback that takes one value and returns nothing.
 */
package app.modular.common.function;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T value);
}
