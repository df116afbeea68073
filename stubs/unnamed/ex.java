// Stands in for the obfuscated context type that an ew factory is handed.
package unnamed;

public class ex {
}
