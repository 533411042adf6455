// Stand-in for Bukkit's YamlConfiguration: values on dotted paths into nested sections, with
// defaults, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	/** A missing file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			// In this stub, malformed YAML makes SnakeYAML throw an unchecked exception out of
			// this method, while Bukkit logs the error and returns the empty configuration.
			Map<String, Object> loaded = new Yaml().load(reader);
			if (loaded != null) {
				config.values.putAll(loaded);
			}
		} catch (IOException e) {
			// nothing to load
		}
		return config;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object found = get(path);
		if (found instanceof List) {
			for (Object value : (List<?>) found) {
				list.add(String.valueOf(value));
			}
		}
		return list;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public Options options() {
		return options;
	}

	/** Writes the header as '#' lines, then the values, with the defaults of missing keys when copyDefaults is on. */
	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				if (find(entry.getKey()) == null) {
					Map<String, Object> section = values;
					String[] keys = entry.getKey().split("\\.");
					for (int i = 0; i < keys.length - 1; i++) {
						section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
					}
					section.put(keys[keys.length - 1], entry.getValue());
				}
			}
		}
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String header = options.header == null ? "" : "# " + options.header.replace("\n", "\n# ") + "\n";
		Files.writeString(file.toPath(), header + new Yaml(dumperOptions).dump(values));
	}

	private Object get(String path) {
		Object value = find(path);
		return value != null ? value : defaults.get(path);
	}

	private Object find(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public static class Options {

		private boolean copyDefaults;
		private String header;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}

		public Options header(String header) {
			this.header = header;
			return this;
		}

	}

}
