// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; without one, or when it answers false, the sender gets the usage line. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Bukkit also tests the permission first and replaces <command> in the usage with the
		// label.
		if ((executor == null || !executor.onCommand(sender, this, label, args)) && usage != null) {
			sender.sendMessage(usage);
		}
	}

}
