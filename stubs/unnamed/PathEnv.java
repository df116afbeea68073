package unnamed;

// Stands in for the environment a UI page path is built in (type only).
public class PathEnv {
}
