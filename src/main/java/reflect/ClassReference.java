/*
 * Wraps a Class so it can be passed as a ClassProvider. Two references are equal when their
 * wrapped classes are equal, and the hash is the class's own hash.
 */
package reflect;

import checks.ObjectChecks;

public final class ClassReference implements ClassProvider {
    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            return ObjectChecks.areEqual(this.jClass, ((ClassReference) obj).jClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null wrapped class makes this throw NullPointerException.
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
