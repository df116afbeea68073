/*
 * Keeps one AdInstance per string key, built from the shared engine and options. getOrCreate holds
 * the registry lock while it looks up and, if create is true, builds and stores a missing entry,
 * so concurrent calls build one instance per key. With create false, a missing key yields null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InstanceRegistry {
	public final Map<String, AdInstance> getInstances() {
		return instances;
	}

	public final AdInstance createInstance(String key, boolean create) {
		if(create) {
			AdInstance instance;
			getInstances().put(key, instance = new AdInstance(key, engine, options));
			return instance;
		}
		return null;
	}
	
	public final AdInstance getOrCreate(String key, boolean create) {
		synchronized(this) {
			AdInstance instance = getInstances().get(key);
			if(instance == null) instance = createInstance(key, create);
			return instance;
		}
	}
	
	public final Options options;
	public final Engine engine;
	public final Map<String, AdInstance> instances;

	public InstanceRegistry(Engine engine, Options options) {
		this.engine = engine;
		this.options = options;
		instances = new LinkedHashMap<>();
	}
}
