// Stand-in for Bukkit's Command: a command a plug-in declares in its plugin.yml.
package org.bukkit.command;

public class Command {

	protected final String name;
	protected final String usage;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

}
