/*
 * Single-method callback that maps a value and one option to a result.
 */
package app.modular.common.function;

@FunctionalInterface
public interface TwoArgFunction<T, O, R> {
    R apply(T value, O option);
}
