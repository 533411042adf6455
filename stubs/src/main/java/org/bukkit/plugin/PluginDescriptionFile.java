// Stand-in for Bukkit's PluginDescriptionFile: what a plug-in's plugin.yml declares.
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {

	private final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

}
