/*
 * Single-method callback that maps a value and two extra options to a result.
 */
package app.modular.common.function;

@FunctionalInterface
public interface ThreeArgFunction<T, O, P, R> {
    R apply(T value, O option1, P option2);
}
