// Stand-in for the bundled Kotlin no-argument function type that SDK callbacks hand on.
package function;

public interface Action {
}
