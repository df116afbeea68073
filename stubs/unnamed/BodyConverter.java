// Stands in for Retrofit's Converter, under the method name transform that the project calls.
package unnamed;

import java.io.IOException;

public interface BodyConverter<F, T> {
    T transform(F value) throws IOException;
}
