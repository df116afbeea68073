// Stands in for the environment a UI page path is built in (type only).
package unnamed;

public class PathEnv {
}
