// Stand-in for Bukkit's JavaPlugin, and its loading from a jar as the server does it.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File file;
	private PluginDescriptionFile description;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The jar this plug-in was loaded from. */
	public File getFile() {
		return file;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		for (JavaPlugin plugin : Bukkit.getPlugins()) {
			if (clazz.isInstance(plugin)) {
				return clazz.cast(plugin);
			}
		}
		// Null here when none is loaded; Bukkit's getPlugin throws instead.
		return null;
	}

	/** Reads the jar's plugin.yml and creates its main class in a class loader of its own. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File jar) throws Exception {
		Map<String, Object> yml;
		try (JarFile jarFile = new JarFile(jar)) {
			yml = new Yaml().load(jarFile.getInputStream(jarFile.getEntry("plugin.yml")));
		}
		// The plug-in's own classes come from its jar first, so each load starts from fresh
		// static fields, as after a server restart.
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, JavaPlugin.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.file = jar;
		plugin.description = new PluginDescriptionFile(yml);
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		// A plugin.yml without commands throws here, though Bukkit loads such a plug-in.
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			plugin.commands.put(command.getKey(), new PluginCommand((String) command.getValue().get("usage")));
		}
		return plugin;
	}

}
