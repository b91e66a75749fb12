/**
 * Checked signal that a sampled function value was infinite or NaN.
 */
public class MyOverFlowException extends Exception {
}
