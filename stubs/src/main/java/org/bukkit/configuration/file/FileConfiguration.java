// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	
	protected Map<String, Object> values = new LinkedHashMap<>();
	
	/**
	 * Reads only top-level keys, unlike Bukkit, which also resolves dotted paths and defaults.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
	
	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
}
