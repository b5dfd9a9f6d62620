/*
 * One-method contract returning a raw Class, so callers cast as needed.
 */
package reflect;

/** Gives the Java class that a reference stands for. */
public interface ClassProvider {
    Class getJClass();
}
