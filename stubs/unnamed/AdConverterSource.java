// Stands in for the ad library's metrics sink ("graphene") handed to traced downloads (type only).
package unnamed;

public class AdConverterSource {
}
