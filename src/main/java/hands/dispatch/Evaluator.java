/*
 * Computes a value from a CompositionLocalMap of locals.
 */
package hands.dispatch;

public interface Evaluator {
    Object evaluate(CompositionLocalMap compositionLocalMap);
}
