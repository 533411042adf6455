// Stand-in for Bukkit's Command: a command a plug-in declares in its plugin.yml.
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command carries a name, a usage message and aliases.
 */
public class Command {
}
